/*
 * Drives the warehouse home screen: it inflates the form binding, routes taps on the dashboard
 * cards to an operation listing, and turns barcode scans into navigation. A broadcast scanner
 * started in onCreateView hands each barcode to scanNavigate, which asks the view model for a
 * route name and picks a destination from it. Connectivity at view creation decides whether data
 * comes from the view model's server calls or from the repository's LiveData, and sets a blue or
 * orange indicator. Registrations are paired by lifecycle: the disable_scan receiver spans
 * onCreate to onDestroy, while the scanner, network receiver and destination listener span the
 * view and are released in onDestroyView.
 */
package com.pelterio.wms.ui.home

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.ui.binding.FormBindingBase
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import com.pelterio.wms.ui.scan.DestinationResetListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.google.firebase.FirebaseApp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener so that the binding's clickHandler and the layout click
 * listeners set in onCreateView all go through one onClick.
 */
class HomeFragment : Fragment(), View.OnClickListener{

    internal lateinit var bindingView: FormBindingBase
    private lateinit var networkReceiver: NetworkChangeReceiver
    /**
     * Created and started on each onCreateView and stopped in onDestroyView; JvmField exposes it
     * to Java callers as a plain field.
     */
    @JvmField internal var sunmiScanner: BroadcastScanner? = null
    internal val viewModel: HomeViewModel by viewModel()
    /**
     * Starts false and changes only inside the Dexter listener started from profileIcon; the
     * iconTextView branch reads it to decide whether the scanner screen may open.
     */
    private var cameraGranted: Boolean? = false
    /**
     * These ids start at 0 and are sent as operation_type_id by the matching dashboard card in
     * onClick.
     */
    private var receiptsTypeId: Int? = 0
    private var pickTypeId: Int? = 0
    private var packTypeId: Int? = 0
    private var internalTypeId: Int? = 0
    private var shipTypeId: Int? = 0
    private var batchTypeId: Int? = 0
    private var waveTypeId: Int? = 0
    private val pendingList: MutableList<Any?> = ArrayList()
    private val historyList: MutableList<Any?> = ArrayList()
    private val stockList: MutableList<Any?> = ArrayList()
    private var items: List<Any?>? = null
    private val receiptList: MutableList<Any?> = ArrayList()
    private val transferList: MutableList<Any?> = ArrayList()
    /**
     * Built with this fragment and attached to inputLayout in onCreateView.
     */
    private val keyListener: View.OnKeyListener = HomeKeyListener(this)
    /**
     * Holds the last non-null result delivered to the scanHelper callback set up in onViewCreated.
     */
    internal var currentBarcode: String = ""
    /**
     * Only the background drawable changes; bindingView must already be inflated, so this is valid
     * only after onCreateView has run.
     */
    fun setScanIndicator(isOnline: Boolean) {
        if (isOnline) {
            bindingView.iconImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_circle)

        } else {
            bindingView.iconImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_circle)

        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.materialCardView4 -> {
                // All seven cards use the same action and differ only in the bundle; for example,
                // materialCardView4 sends receiptsTypeId with the title Receipts.
                val args = bundleOf("operation_type_id" to receiptsTypeId,"title" to "Receipts")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView9 -> {
                val args = bundleOf("operation_type_id" to pickTypeId,"title" to "Pick")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView6 -> {
                val args = bundleOf("operation_type_id" to packTypeId,"title" to "Pack")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView5 -> {
                val args = bundleOf("operation_type_id" to shipTypeId,"title" to "Ship")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView7 -> {
                val args = bundleOf("operation_type_id" to internalTypeId,"title" to "Internal Transfers")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView13 -> {
                val args = bundleOf("operation_type_id" to batchTypeId,"title" to "Batch Transfers")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.materialCardView12 -> {
                val args = bundleOf("operation_type_id" to waveTypeId,"title" to "Wave Transfers")
                findNavController().navigate(R.id.action_navigation_home_to_navigation_operation_listings, args)
            }
            R.id.buttonL3 -> {
                Toast.makeText(context, getString(R.string.not_supported_yet), Toast.LENGTH_LONG).show()
            }
            R.id.buttonL9 -> {
                // buttonL9 and buttonL12 toggle opposite sets: L9 shows rows two and four and
                // hides row three, L12 does the reverse.
                bindingView.rowLabelTwo.visibility = View.VISIBLE
                bindingView.rowLabelFour.visibility = View.VISIBLE
                bindingView.rowLabelThree.visibility = View.GONE
            }
            R.id.buttonL12 -> {
                bindingView.rowLabelTwo.visibility = View.GONE
                bindingView.rowLabelFour.visibility = View.GONE
                bindingView.rowLabelThree.visibility = View.VISIBLE
            }

            R.id.buttonL4 -> {
                Toast.makeText(context, getString(R.string.not_supported_yet), Toast.LENGTH_LONG).show()
            }
            R.id.buttonL5 -> {
                Toast.makeText(context, getString(R.string.not_supported_yet), Toast.LENGTH_LONG).show()
            }
            R.id.iconTextView -> {
                // The non-null assertion throws if onCreateView has not yet assigned
                // myPreferences.
                myPreferences!!
                // The scanner screen opens only once a profileIcon permission check has reported
                // the camera as granted; otherwise a toast is shown.
                if ( cameraGranted == true) {
                    findNavController().navigate(R.id.scannerActivity)
                } else {
                    Toast.makeText(context, getString(R.string.not_supported_yet), Toast.LENGTH_LONG).show()
                }
            }
            R.id.profileIcon -> {
                // Casts the context to Activity, so the fragment must be attached to one. The
                // result arrives asynchronously, so cameraGranted changes only after the user
                // answers.
                Dexter.withActivity(context as Activity)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            cameraGranted = true
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            cameraGranted = false
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                        }
                    }).check()
            }
            else -> {}
        }
    }
    /**
     * Created in onViewCreated; onDestroyView removes it from the NavController it was built with.
     */
    internal var scanHelper: DestinationResetListener? = null

    internal var myPreferences: PrefsManager?=null

    /**
     * Disables the input field and its layout when a local disable_scan broadcast arrives. It
     * reads bindingView, which is only initialized once onCreateView has run.
     */
    private val disableScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("HomeFragment", "Received disable_scan broadcast")
            bindingView.inputEditText.isEnabled = false
            bindingView.inputEditText.isFocusableInTouchMode = false
            bindingView.inputLayout.isEnabled = false
        }
    }
    /**
     * Registered here and unregistered in onDestroy, so the receiver outlives view recreation, for
     * example after returning from a navigation destination.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listen for disable_scan broadcasts
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(disableScanReceiver, IntentFilter("disable_scan"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is given the NavController and a callback that logs and stores each
        // non-null result in currentBarcode; null results are ignored.
        scanHelper = DestinationResetListener(findNavController()) { result ->
            result?.let {
                Log.e("SCANNED_BARCODE", it)
                currentBarcode = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflation and binding setup come first because every later step, including
        // setScanIndicator, reads bindingView.
        bindingView = FormBindingBase.inflate(layoutInflater, container, false)
        bindingView.clickHandler = this
        bindingView.viewModel = viewModel

        // The distribute type is set before start so that scans arrive both as keyboard input and
        // as broadcasts.
        sunmiScanner = BroadcastScanner(context).apply {
            dataDistributeType = DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD_AND_BROADCAST
        }
        sunmiScanner?.start()

        // Runs on every view creation, so returning to this screen resets the move line quantity
        // each time.
        viewModel.resetMoveLineQuantity()

        // Each scan is echoed into the input field and then routed through scanNavigate.
        sunmiScanner?.setScanListener { barcode ->
            bindingView.inputEditText.setText(barcode)
            scanNavigate(barcode)
        }

        // Keeps the soft keyboard hidden, since input comes from the hardware scanner.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // A fresh receiver is built for each view; it is registered near the end of this method
        // and unregistered in onDestroyView.
        networkReceiver = NetworkChangeReceiver(this, 1)
        // The assertion throws if the preferences singleton cannot be obtained; the later
        // accessToken and server URL reads depend on it.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        (viewModel.repository as FromServerRepositoryImpl)
            .observeBatchWaveRequests().observe(viewLifecycleOwner) { quantAssignBatchWaveRequest ->
            }
        (viewModel.repository as FromServerRepositoryImpl)
            .observeQualityRequests().observe(viewLifecycleOwner) { stockPicking ->
            }
        // Call the API if network is available
        if (context?.let { it1 -> NetworkManager.isOnline(it1) } == true) {
            // The endpoint path is appended to the stored server URL with no separator, so that
            // URL must already end with a slash.
            val accessToken = myPreferences!!.accessToken
            val serverUrl =  myPreferences!!.getServerUrl() + "api/sync_barcode_data"

            viewModel.syncBarcodeData(accessToken, serverUrl)
            viewModel.syncStatus.observe(viewLifecycleOwner) { it ->

            }
        } else {
            // Offline path: barcodes are observed from the repository rather than synced from the
            // server.
            if (myPreferences != null) {
                (viewModel.repository as FromServerRepositoryImpl)
                    .observeBarcodes().observe(viewLifecycleOwner) { barcodes ->
                }
            } else {
                Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_LONG).show()
            }

        }

        // The hint is the hint string, a space, then today's date as an unpadded day, abbreviated
        // month and four-digit year, formatted in the default locale.
        bindingView.inputHint.text =
            getString(R.string.hint) + " " + SimpleDateFormat("d MMM yyyy").format(Date()).also {
                Log.v("TAG", it)
            }

        val id = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        if (context != null && NetworkManager.isOnline(
                requireContext()
            )
        ) {
            // When online, the indicator turns blue and the dashboard is fetched with two empty
            // strings as the middle arguments.
            bindingView.iconImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.blue_circle)
            val accessToken = myPreferences!!.accessToken
            val serverUrl =  myPreferences!!.getServerUrl() + "api/get_dashboard_today_stock_and_receipt"
            viewModel.getDashboardAllData(accessToken, "", "", serverUrl)
            viewModel.dashboardData.observe(viewLifecycleOwner) { dashboardResponse ->
            }
        } else {
            // When offline, the indicator turns orange and the repository's stored dashboard data
            // is observed instead.
            if (myPreferences != null) {
                bindingView.iconImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_circle)
                (viewModel.repository as FromServerRepositoryImpl)
                    .dashboardData.observe(viewLifecycleOwner) { dashboardData ->
                }
            } else {
                Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_LONG).show()
            }
        }

        // The licensing source follows the same online and offline split: view model LiveData when
        // online, repository data otherwise.
        if (context != null && NetworkManager.isOnline(
                requireContext()
            )
        ) {
            viewModel.licensingDevices.observe(viewLifecycleOwner) { licensingResponse ->
            }
        } else {
            (viewModel.repository as FromServerRepositoryImpl)
                .licensingAllDeviceResponseData()
                .observe(viewLifecycleOwner) { licensingAllDeviceResponseData ->
                }
        }

        val messaging = FirebaseMessaging.getInstance()

        // Token retrieval is asynchronous; a failed task returns before anything else runs, and a
        // successful one is passed to HomeTokenCompleteListener.
        messaging.getToken().addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            val firebaseToken = task.result
            HomeTokenCompleteListener(this).onComplete(task)

        })


// The default is false, so content data is requested until firebase_status is stored as true.
if (!myPreferences!!.getBoolean("firebase_status", false)) {
    viewModel.getContentData().observe(viewLifecycleOwner) {
        Log.v("data", it.toString())
    }
}

        // Focus is given to the input so that scanner keyboard input lands in the field; the key
        // listener is attached to the surrounding layout.
        bindingView.inputLayout.setFocusableInTouchMode(true)

        bindingView.inputEditText.requestFocus()
        bindingView.inputLayout.setOnKeyListener(keyListener)
        // Every layout shares onClick; ids that are not matched there fall through to its empty
        // else branch.
        bindingView.panelLayoutTwo.setOnClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)
        bindingView.iconLayout.setOnClickListener(this)
        bindingView.buttonLayout.setOnClickListener(this)
        bindingView.rowLayoutTwo.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.extraLayout.setOnClickListener(this)
        bindingView.panelLayout.setOnClickListener(this)
        bindingView.footerLayoutTwo.setOnClickListener(this)
        bindingView.rowLayoutThree.setOnClickListener(this)
        bindingView.rowLayoutOne.setOnClickListener(this)
        // Sets the indicator once from connectivity at creation time; later changes depend on the
        // network receiver.
        if (context != null && NetworkManager.isOnline(requireContext())) {
            setScanIndicator(true)
        } else {
            setScanIndicator(false)
        }
        // Uses the CONNECTIVITY_CHANGE action; the matching unregister in onDestroyView keeps
        // registrations paired across view recreation.
        requireActivity().registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        FirebaseApp.initializeApp(requireContext())


        return bindingView.root
    }

    /**
     * Releases the view-scoped registrations: the destination listener, the scanner, then the
     * network receiver. requireActivity throws if the fragment is already detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scanHelper?.let {
            it.navController.removeOnDestinationChangedListener(it)
        }
        sunmiScanner?.stop()
        requireActivity().unregisterReceiver(networkReceiver)
    }

    /**
     * Unregisters before super.onDestroy, while requireContext still returns a context.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(disableScanReceiver)
        super.onDestroy()
    }

    /**
     * No item ids are handled here, so every selection goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }



    override fun onPause() {
        super.onPause()
        WMSApplication.contextInstance
    }

    override fun onResume() {
        super.onResume()
        WMSApplication.contextInstance
    }


    /**
     * Runs in lifecycleScope on the main dispatcher, so pending work is cancelled when the
     * fragment is destroyed. isLoading stays true for the whole run, and every exit path sets it
     * back to false.
     */
    fun scanNavigate(barcode: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.isLoading.set(true)

            // A null or empty barcode never reaches barcodeRoute.
            if (barcode == null || barcode.isEmpty()) {
                Toast.makeText(context, getString(R.string.invalid_barcode), Toast.LENGTH_LONG)
                    .show()
                viewModel.isLoading.set(false)
                return@launch
            }

            // Returns a route name that decides the destination.
            val routing = viewModel.barcodeRoute(barcode)

            // Check if routing is valid
            if (routing.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.invalid_server_url), Toast.LENGTH_SHORT).show()
                viewModel.isLoading.set(false)
                return@launch
            }

            if (routing.isNotEmpty()) {
                // Every branch excludes the literal O-BTN.validate, so that value always ends in
                // the invalid barcode toast. For example, a barcode routed as picking opens
                // scanResultActivity under the key barcode, while batch_wave and product use the
                // key scanResult.
                if (barcode != "O-BTN.validate" && routing == "picking") {
                    val bundle = bundleOf(
                        "barcode" to barcode,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi"
                    )

                    findNavController().navigate(R.id.scanResultActivity, bundle)
                } else if (barcode != "O-BTN.validate" && routing == "batch_wave") {
                    val bundle = bundleOf(
                        "scanResult" to barcode,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi"
                    )
                    findNavController().navigate(R.id.navigation_batch_wave, bundle)
                } else if (barcode != "O-BTN.validate" && routing == "product") {
                    val bundle = bundleOf(
                        "scanResult" to barcode,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi"
                    )
                    findNavController().navigate(R.id.navigation_machine_action, bundle)
                } else if (barcode != "O-BTN.validate" && routing == "location") {

                    // The location destination gets the scanned value plus a fixed location
                    // marker, and no fromScan or sunmi flags.
                    val bundle = bundleOf(
                        "scanResult" to barcode,
                        "location" to "location"
                    )
                    findNavController().navigate(R.id.locationResultActivity, bundle)
                } else if (barcode != "O-BTN.validate" && routing == "product_packages") {

                    // This destination reads the barcode from barcode_arg, unlike the other
                    // branches.
                    val bundle = bundleOf("barcode_arg" to barcode)

                    findNavController().navigate(R.id.scanProductPackagesActivity, bundle)
                } else {
                    // Any route name outside the five handled values ends here.
                    Toast.makeText(context, getString(R.string.invalid_barcode), Toast.LENGTH_LONG).show()
                }
            } else {
                findNavController().navigate(R.id.navigation_operation_listings)
                Toast.makeText(context, getString(R.string.invalid_barcode), Toast.LENGTH_LONG).show()
            }

            // Reached after any navigation or toast in the routing branches.
            viewModel.isLoading.set(false)
        }
    }

}
