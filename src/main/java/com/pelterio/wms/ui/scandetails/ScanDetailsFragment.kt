/*
 * Shows the scan details for one picking and turns barcode scans into navigation to the matching
 * product line. onCreateView reads the navigation arguments and sets up the binding, the list
 * adapter and the broadcast scanner. It then registers LiveData observers, each a
 * ScanDetailsObserver built with this fragment and a number; the data comes from the server when
 * online and from the local repository otherwise. Barcode, product and source-line data reach the
 * fragment through barcodeItems, productDetails and setSourceScanIds. handleBarcodeScan reads all
 * three, and waitForData blocks on them before replaying a barcode. The companion's pendingScans
 * and hideButtons are shared by every instance for the life of the process.
 */
package com.pelterio.wms.ui.scandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.MoveLineIdsItem
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.ui.batch.BatchScanCallback
import com.pelterio.wms.ui.batch.ValidateKeyListener
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import app.ui.binding.ScanDetailsFormBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ScanDetailsFragment : Fragment(), View.OnClickListener {

    val viewModel: ScanDetailsViewModel by viewModel()
    var pickingId: Int? = 0
    var labelId: String? = ""
    private val tag = "ScanDetails"
    val logTag: String get() = tag
    /**
     * Listens for keys on inputLayout, which is set up at the end of onCreateView.
     */
    private val keyListener = ValidateKeyListener(this, 1)
    var myPreferences: PrefsManager? = null
    private var broadcastScanner: BroadcastScanner? = null
    var file: File? = null
    var barcodeItems: List<BarcodeDataItem?>? = null
    private var operationProductDetails: ArrayList<OperationProductDetails>? = null
    /**
     * Reading returns the stored ArrayList itself. Writing drops null entries and copies the rest
     * into a new ArrayList, so [a, null, b] is stored as [a, b]. Writing null stores null, which
     * keeps waitForData waiting.
     */
    var productDetails: List<OperationProductDetails?>?
        get() = operationProductDetails; set(v) { operationProductDetails = v?.filterNotNull()?.let { ArrayList(it) } }
    private var sourceScanIdsList: ArrayList<SourceScanIdsItem>? = null
    /**
     * Assigned in onCreateView, so setSourceScanIds throws if it runs before the view is created.
     */
    private lateinit var scanItemAdapter: ScanItemAdapter

    private lateinit var binding: ScanDetailsFormBaseBinding
    val bindingView: ScanDetailsFormBaseBinding get() = binding
    private var rfIdList: ArrayList<String>? = null
    private var rfid: String? = ""
    private var barcodeId: String? = ""
    private var fromScanFragment: String? = ""
    var sunmi: String? = ""

    private var manualInput: String? = ""
    private var id: String? = ""
    private var fromScreen: String? = ""
    private var barcodeString: String? = ""
    /**
     * This is kept on the fragment instance, not the view, so a view that is rebuilt while the
     * instance lives does not replay the barcode again.
     */
    private var barcodeReplayed = false
    val scanResult: String? get() = barcodeString
    val itemId: String? get() = id
    val quantityDone: String? get() = manualInput

    companion object {
        /**
         * A single list shared by every instance. The first_button handler sends it with
         * pickingId, either to the server or to offline storage.
         */
        val pendingScans = ArrayList<MoveLineIdsItem>()
        val scanBuffer get() = pendingScans
        /**
         * When true, onCreateView shows only secondButton and hides the list, content and submit
         * button. The third_button and submit_button handlers reset it to false before they
         * navigate away.
         */
        var hideButtons: Boolean? = false
        /**
         * Matches a barcode in two steps. First it finds an exact, case-insensitive match in
         * barcodeItems. Then, for "product" routes, it finds the product and source line and opens
         * product details with the done quantity plus one. An empty or null barcode returns at
         * once. A null barcode list shows a toast, because it means the barcode data has not
         * arrived yet.
         */
        fun handleBarcodeScan(
            scanDetailsFragment: ScanDetailsFragment,
            s: String?
        ) {
            if (s.isNullOrEmpty()) return

            val barcodeItems = scanDetailsFragment.barcodeItems
                ?: run {
                    Toast.makeText(
                        scanDetailsFragment.requireContext(),
                        scanDetailsFragment.getString(R.string.barcode_server),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

            val matchedBarcode = barcodeItems.find { it != null && it.barcode?.equals(s, ignoreCase = true) == true }

            // When no barcode matched, route is null, and the nullable equals returns false. So
            // unknown barcodes and non-product routes end here with no feedback.
            if (matchedBarcode?.route.equals("product", ignoreCase = true)) {
                val matchedProduct = scanDetailsFragment.operationProductDetails
                    ?.find { it.barcode != null && matchedBarcode?.barcode?.let { it1 ->
                        it.barcode!!.contains(
                            it1
                        )
                    } == true }

                val matchedSourceScanId = scanDetailsFragment.sourceScanIdsList
                    ?.find { it.productId != null && it.productId == (matchedProduct?.id ?: -1) }

                if (matchedSourceScanId == null) {
                    Toast.makeText(
                        scanDetailsFragment.requireContext(),
                        scanDetailsFragment.getString(R.string.barcode_details_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // If either quantity is null, the scan is ignored silently.
                if (matchedSourceScanId.quantityDone != null && matchedSourceScanId.productUomQty != null) {
                    if ((matchedSourceScanId.quantityDone ?: 0.0) < matchedSourceScanId.productUomQty!!) {
                        // The bundle passes the fragment's own barcodeString as scanResult, not
                        // the scanned value s.
                        val bundle = bundleOf(
                            "scanResult" to scanDetailsFragment.barcodeString,
                            "manualInput" to ((matchedSourceScanId.quantityDone?.toInt() ?: 0) + 1).toString(),
                            "id" to matchedSourceScanId.id.toString()
                        )
                        scanDetailsFragment.findNavController().navigate(
                            R.id.action_scanDetailsFragment_to_productDetailsFragment,
                            bundle
                        )
                    } else {
                        Toast.makeText(
                            scanDetailsFragment.requireActivity(),
                            scanDetailsFragment.getString(R.string.source_info_completed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScanDetailsFormBaseBinding.inflate(layoutInflater, container, false)

        binding.viewModel = viewModel
        // The !! throws if no instance is returned, so later code can rely on myPreferences being
        // set.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        // Each entry point supplies a different subset of these keys, and any missing key is read
        // as null.
        val args: Bundle? = arguments
        rfIdList = args?.getStringArrayList("scanResultRFID")
        barcodeString = args?.getString("scanResult")
        barcodeId = args?.getString("product_barcode")

        fromScanFragment = args?.getString("fromScan")
        sunmi = args?.getString("sunmi")
        rfid = args?.getString("rfid")
        id = args?.getString("id")
        fromScreen = args?.getString("from")
        manualInput = args?.getString("manualInput")

        // The !! makes a "scanResult" argument mandatory; without it, view creation throws.
        scanItemAdapter = ScanItemAdapter(ScanItemAdapter.DIFF_CALLBACK_SCAN, 0).apply {
            payload = barcodeString!!
        }

        if (hideButtons == true) {
            binding.contentLayout.visibility = View.GONE
            binding.itemList.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.secondButton.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.VISIBLE
            binding.submitButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
        }

        // The scanner is started here and stopped in onDestroyView, so it runs only while this
        // view exists.
        broadcastScanner = BroadcastScanner(context)
        broadcastScanner?.setDataType(DATA_DISCRIBUTE_TYPE.TYPE_BROADCAST)
        broadcastScanner?.start()

        val smItemAnimator = DefaultItemAnimator()
        binding.itemList.itemAnimator = smItemAnimator
        binding.itemList.adapter = scanItemAdapter

        // Data is fetched from the server only when the device is online and a "fromScan" argument
        // was given. Online without that argument, and offline with preferences, both read local
        // data. Each source gets an observer with its own number.
        if (context?.let { NetworkManager.isOnline(it) } == true) {
            if (fromScanFragment != null) {

                viewModel.loadSourceInformation(
                    myPreferences!!.accessToken,
                    myPreferences!!.serverUrl + "api/get_picking_detail"
                )

                viewModel.sourceInformation.observe(
                    viewLifecycleOwner,
                    ScanDetailsObserver(this@ScanDetailsFragment, 5)
                )

                viewModel.getProductDetailAllInformation(
                    myPreferences!!.accessToken,
                    "",
                    "",
                    "",
                    myPreferences!!.serverUrl + "api/get_product_detail"
                )

                viewModel.productDetail.observe(
                    viewLifecycleOwner,
                    ScanDetailsObserver(this@ScanDetailsFragment, 6)
                )
            } else {
                viewModel.getSourceInfoOfflineData().observe(
                    viewLifecycleOwner,
                    ScanDetailsObserver(this@ScanDetailsFragment, 7)
                )

                viewModel.serverRepository.observeProductDetails().observe(
                    viewLifecycleOwner,
                    ScanDetailsObserver(this@ScanDetailsFragment, 8)
                )
            }
        } else if (myPreferences != null) {
            viewModel.serverRepository.observeProductDetails().observe(
                viewLifecycleOwner,
                ScanDetailsObserver(this@ScanDetailsFragment, 9)
            )
            viewModel.getSourceInfoOfflineData().observe(
                viewLifecycleOwner,
                ScanDetailsObserver(this@ScanDetailsFragment, 10)
            )
        } else {
            Toast.makeText(
                context,
                getString(R.string.user_details_not_found),
                Toast.LENGTH_LONG
            ).show()
        }

        // Tokens, the label PDF, validation responses and offline saves are observed whatever the
        // connectivity.
        viewModel.serverRepository.observeTokens().observe(
            viewLifecycleOwner,
            ScanDetailsObserver(this@ScanDetailsFragment, 11)
        )


        viewModel.labelPdf.observe(
            viewLifecycleOwner,
            ScanDetailsObserver(this@ScanDetailsFragment, 0)
        )

        viewModel.validateResponse.observe(
            viewLifecycleOwner,
            ScanDetailsObserver(this@ScanDetailsFragment, 1)
        )

        viewModel.offlineSaved.observe(
            viewLifecycleOwner,
            ScanDetailsObserver(this@ScanDetailsFragment, 2)
        )

        // The listener is attached after start, so scanner results are routed through
        // BatchScanCallback with this fragment.
        broadcastScanner?.setListener(BatchScanCallback(this@ScanDetailsFragment, 1))

        // The layout must be focusable in touch mode so the input field can take focus at once and
        // receive typed input.
        binding.inputLayout.isFocusableInTouchMode = true
        binding.inputField.requestFocus()
        binding.inputField.setText("")


        binding.inputLayout.setOnKeyListener(keyListener)
        // onClick dispatches on view id, so each of these views does something only if its id
        // appears in the when below.
        binding.firstImage.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.thirdImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.thirdButton.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)


        return binding.root
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // There are no menu cases of its own, so every item goes to the superclass.
        return when (item.itemId) {
            else -> {
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.reload_image -> {
                Toast.makeText(context, getString(R.string.coming_soon), Toast.LENGTH_LONG).show()
            }
            // rfid is non-null only when an "rfid" argument was passed, since reading a missing
            // key replaces the "" default with null. The sunmi and fallback branches behave the
            // same.
            R.id.third_button -> {
                hideButtons = false
                if (rfid != null) {
                    val bundle = bundleOf(
                        "scanResult" to rfIdList,
                        "fromScan" to "fromScan",
                        "sunmi" to "sunmi"
                    )
                    findNavController().navigate(
                        R.id.action_batchProductRfidListFragment_to_productDetailsRFIDFragment,
                        bundle
                    )
                } else if (sunmi != null) {
                    // Popping up to the start destination inclusively clears the back stack before
                    // the batch screen opens.
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_batchFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(
                                findNavController().graph.startDestinationId,
                                true
                            ).build()
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_batchFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(
                                findNavController().graph.startDestinationId,
                                true
                            ).build()
                    )
                }
            }
            R.id.submit_button -> {
                hideButtons = false
                findNavController().navigate(
                    R.id.action_productDetailsFragment_to_batchFragment,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(
                            findNavController().graph.startDestinationId,
                            true
                        ).build()
                )
            }
            // Label printing runs only while online; offline the click does nothing. A null
            // pickingId or labelId throws at the !! checks.
            R.id.menu_image -> {
                context?.let {
                    if (NetworkManager.isOnline(it)) {
                        viewModel.printLabel(
                            myPreferences!!.accessToken,
                            pickingId!!,
                            labelId!!,
                            myPreferences!!.serverUrl + "api/label/download"
                        )
                    }
                }
            }
            R.id.second_button -> {
                val scanResultBundle =
                    bundleOf("scanResult" to barcodeString)

                Toast.makeText(context, getString(R.string.coming_soon), Toast.LENGTH_LONG).show()

            }
            // Opens the scan activity with this fragment named as the source, and clears the back
            // stack first.
            R.id.scan_image -> {
                val submitBundle =
                    bundleOf(
                        "from" to "ScanDetailsFragment",
                        "scanResult" to barcodeString
                    )
                findNavController().navigate(
                    R.id.action_scanDetailsFragment_to_scanActivity, submitBundle,
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.startDestinationId, true)
                        .build()
                )
            }
            R.id.back_image -> {
                val productDetails =
                    bundleOf("scanResult" to barcodeString)

                findNavController().navigate(
                    R.id.action_scanDetailsFragment_to_batchProductDetailsFragment,
                    productDetails
                )
            }

            R.id.first_button -> {

                // The request wraps the shared pendingScans. An empty list sends and saves
                // nothing, whether online or offline.
                val request = ValidateRequestData(pickingId, pendingScans)

                if (context?.let { NetworkManager.isOnline(it) } == true) {
                    if (pendingScans.isNotEmpty()) {
                        viewModel.validate(
                            request, myPreferences!!.accessToken,
                            myPreferences!!.serverUrl + "api/post_picking_validate"
                        )
                    }
                } else {
                    // Without a connection the validation is stored for later
                    if (pendingScans.isNotEmpty()) {
                        viewModel.saveOfflineValidate(request)
                    }
                }
            }


        }
    }

    /**
     * Stores a copy of the list (null stays null) and shows it in the adapter. A non-null list
     * also releases one of the three conditions waitForData waits on.
     */
    fun setSourceScanIds(sourceScanIdsList: List<SourceScanIdsItem>?) {
        this.sourceScanIdsList = sourceScanIdsList?.let { ArrayList(it) }
        scanItemAdapter.submitList(this.sourceScanIdsList as List<Any>?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on myPreferences, which onCreateView has already set by the time this runs.
        // Online, barcode data is synced from the server; offline, the locally stored barcodes are
        // observed.
        if (context?.let { NetworkManager.isOnline(it) } == true) {
            viewModel.getBarcodeInformation(
                myPreferences!!.accessToken,
                "",
                "",
                "",
                myPreferences!!.serverUrl + "api/sync_barcode_data"
            )

            viewModel.barcodeInformation.observe(
                viewLifecycleOwner,
                ScanDetailsObserver(this@ScanDetailsFragment, 3)
            )
        } else if (myPreferences != null) {
            viewModel.serverRepository.observeBarcodes().observe(
                viewLifecycleOwner,
                ScanDetailsObserver(this@ScanDetailsFragment, 4)
            )
        } else {

            Toast.makeText(
                context,
                getString(R.string.user_details_not_found),
                Toast.LENGTH_LONG
            ).show()

        }

        // Only a screen opened from ScanFragment replays its barcode automatically, and only once.
        // Other entry points wait for a hardware or typed scan.
        if (fromScreen.equals("ScanFragment") && !barcodeReplayed) {
            // The flag is set before the wait starts, so a second onViewCreated call on the same
            // instance cannot start another replay.
            barcodeReplayed = true
            waitForData()
        }

    }

    /**
     * Checks every 500 ms, on the IO dispatcher, until barcodeItems, productDetails and
     * sourceScanIdsList are all non-null. It then calls handleBarcodeScan on the main thread with
     * the "product_barcode" argument. The coroutine runs in the fragment's lifecycleScope, so it
     * keeps polling until the data arrives or the fragment is destroyed.
     */
    private fun waitForData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Wait until data is available
            while (barcodeItems == null || operationProductDetails == null || sourceScanIdsList == null) {
                delay(500) // Delay 500ms before checking again
            }

            // Data is ready, check the barcode
            withContext(Dispatchers.Main) {
                handleBarcodeScan(this@ScanDetailsFragment, barcodeId)
            }
        }
    }


    /**
     * Stops the broadcast scanner started in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        broadcastScanner?.stop()
    }
}
