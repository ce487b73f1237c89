/*
 * Scans a barcode and routes to a screen chosen by a barcode list that is loaded as the view is
 * created. onCreateView loads that list from the server when online, or from the repository's
 * stored barcodes when offline, and each source is fed through a ScanObserver that writes
 * barcodeItems. It also adds the camera scanner view and restores the label after recreation.
 * handleResult beeps, shows the code, stops the camera and looks the code up in barcodeItems,
 * navigating by the route of the first match. A scan that arrives before barcodeItems is filled
 * shows a message and restarts the camera.
 */
package com.pelterio.wms.ui.scan

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.SheetBindingBase
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.ui.landing.LandingBackCallback
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.google.zxing.Result
import org.koin.androidx.viewmodel.ext.android.viewModel
import scanner.BarcodeResultListener
import scanner.BarcodeScannerView
import androidx.core.os.bundleOf

class ScanFragment : Fragment(), BarcodeResultListener, View.OnClickListener {

    private var scannedCode: String? = null
    /**
     * Filled asynchronously by ScanObserver; it stays null or empty until the server response or
     * stored list arrives, and handleResult treats that as no data yet.
     */
    var barcodeItems : List<BarcodeDataItem?>? = null
    private var scannerView: BarcodeScannerView? = null
    private var myPreferences: PrefsManager? = null
    var beepPlayer: MediaPlayer? = null

    private lateinit var bindingView: SheetBindingBase

    private val viewModel by viewModel<ScanViewModel>()
    /**
     * Both come from the arguments: fromScreen picks the product branch's destination, and
     * scanResult is passed on unchanged when returning to ScanDetailsFragment.
     */
    var fromScreen:String? = null
    var scanResult:String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = SheetBindingBase.inflate(layoutInflater, container, false)
        bindingView.lifecycleOwner = viewLifecycleOwner
        bindingView.viewModel = viewModel

        // The double-bang throws if getInstance returns null, so later uses of myPreferences
        // assume it is set.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        val location = arguments?.getString("location")
        fromScreen=arguments?.getString("from")
        scanResult=arguments?.getString("scanResult")

        // Check for internet connection
        val isOnline = context?.let { NetworkManager.isOnline(it) } ?: false

        if (isOnline) {

            val token = myPreferences!!.accessToken
            // The endpoint path is appended directly, so serverUrl must end with a slash for the
            // path to be well formed.
            val url = myPreferences!!.serverUrl + "api/sync_barcode_data"

            // Empty strings are passed for the date and picking type arguments. Results arrive
            // through viewModel.events, observed with type 0 so ScanObserver reads them as a
            // server response.
            viewModel.getBarcodeInformation(token, "", "", "", url)
            viewModel.events.observe(viewLifecycleOwner, ScanObserver(this,0))

        } else {
            if (myPreferences != null) {
                // Offline, the repository's barcode LiveData is observed with type 1, so each
                // emitted list replaces barcodeItems directly.
                val dao = (viewModel.repository as FromServerRepositoryImpl).observeBarcodes()
                dao.observe(viewLifecycleOwner, ScanObserver(this, 1))
            } else {
                Toast.makeText(context, getString(R.string.failed_to_load_barcode_data), Toast.LENGTH_LONG).show()
            }
        }

        // The scanner is created and started on every view creation; a result, the icon button or
        // onDestroy stops the camera again.
        scannerView = BarcodeScannerView(context)
        bindingView.container.addView(scannerView)
        scannerView!!.startCamera()
        scannerView!!.setResultHandler(this)

        // After recreation the saved label is restored. Any text other than the scan prompt means
        // a code had already been scanned, so the preview is hidden and the camera stopped again
        // to match the earlier state.
        savedInstanceState?.let {
            val text = it.getCharSequence("textValue")
            bindingView.labelView.text = text
            if (bindingView.labelView.text != getResources().getString(R.string.barcode_scan)) {
                bindingView.container.visibility = View.GONE
                scannerView!!.stopCamera()
            }
        }

        bindingView.actionButton.setOnClickListener(this)
        bindingView.iconView.setOnClickListener(this)
        bindingView.closeIcon.setOnClickListener(this)

        val backPressedDispatcher = requireActivity().onBackPressedDispatcher

        // Tying the callback to the view lifecycle removes it once the view is destroyed.
        backPressedDispatcher.addCallback(
            viewLifecycleOwner,
            LandingBackCallback(1, true)
        )
        return bindingView.root
    }

    /**
     * Only the icon stops the camera before leaving; the action button and the close icon just
     * navigate up.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_view -> {
                scannerView!!.stopCamera()
                findNavController().navigateUp()
            }
            R.id.action_button,R.id.close_icon -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Four outcomes: with no data loaded it retries, with a match it navigates by route, with no
     * match or an unknown route it opens a fresh scan screen with a message, and with an empty
     * code it plays the alert.
     */
    override fun handleResult(result: Result)
    {
        // A failed beep is logged and does not stop the scan from being handled.
        try {
            if (beepPlayer != null) {
                beepPlayer!!.stop()
                beepPlayer!!.release()
                beepPlayer = null
            }
            if (beepPlayer == null) {
                beepPlayer = MediaPlayer.create(context, R.raw.beep)
                Log.v("Start:", "Start")
            }
            beepPlayer?.start()
        } catch (ed: Exception) {
            ed.printStackTrace()
        }

        this.scannedCode = result.text

        bindingView.labelView.text = scannedCode
        // The preview is hidden and the camera stopped while the scanned code is handled.
        bindingView.container.visibility = View.GONE
        scannerView?.stopCamera()

        if (!scannedCode.isNullOrEmpty()) {
            // Example: a scan made before the server list arrives lands here; the label goes back
            // to the prompt and the camera restarts, so the user can scan again once the data
            // loads.
            if (barcodeItems.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.barcode_data_not_available), Toast.LENGTH_SHORT).show()
                bindingView.labelView.text = getString(R.string.barcode_scan)
                bindingView.container.visibility = View.VISIBLE
                scannerView?.startCamera()
                return
            }
            // Matching is a case-sensitive substring test on each item's barcode: scanning "A12"
            // matches an item whose barcode is "A12" and also one whose barcode is "XA12Y". Only
            // matches[0] is used below, so list order decides which of several matches wins.
            val matches = barcodeItems?.filter { it?.barcode?.contains(scannedCode!!, false) == true }
            if (!matches.isNullOrEmpty()) {
                // The route of the first matching item picks the destination screen
                if (matches[0]?.route.equals("picking", false)) {
                    val bundle = bundleOf("scanResult" to scannedCode, "fromScan" to "fromScan")
                    findNavController().navigate(R.id.scanDetailsFragment, bundle)
                } else if (matches[0]?.route.equals("batch_wave", false)) {
                    val bundle = bundleOf("scanResult" to scannedCode, "fromScan" to "fromScan")
                    findNavController().navigate(R.id.batchWaveFragment, bundle)
                } else if (matches[0]?.route.equals("product", false)) {
                    // A product scanned from ScanDetailsFragment returns there with the earlier
                    // scanResult and this code as product_barcode; from any other screen it opens
                    // product details.
                    if (fromScreen.equals("ScanDetailsFragment", false)) {
                        val bundle = bundleOf(
                            "from" to "ScanFragment",
                            "scanResult" to scanResult,
                            "product_barcode" to scannedCode
                        )
                        findNavController().navigate(R.id.scanDetailsFragment, bundle)
                    } else {
                        val bundle = bundleOf("scanResult" to scannedCode, "fromScan" to "fromScan")
                        findNavController().navigate(R.id.productDetailsFragment, bundle)
                    }
                } else if (matches[0]?.route.equals("location", false)) {
                    val bundle = bundleOf("scanResult" to scannedCode, "location" to "location")
                    findNavController().navigate(R.id.locationFragment, bundle)
                } else {
                    // An unknown route is handled like no match: a new scan screen is opened and a
                    // message is shown.
                    findNavController().navigate(R.id.scanFragment)
                    Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_LONG).show()
                }
            } else {
                findNavController().navigate(R.id.scanFragment)
                Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_LONG).show()
            }
        } else {
            // Plays the alert sound instead of the beep; the player field is shared, so any
            // earlier player is stopped and released first.
            try {
                if (beepPlayer != null) {
                    beepPlayer!!.stop()
                    beepPlayer!!.release()
                    beepPlayer = null
                }
                if (beepPlayer == null) {
                    beepPlayer = MediaPlayer.create(context, R.raw.alert)
                    Log.v("Start:", "Start")
                }
                beepPlayer!!.start()
            } catch (ed: Exception) {
                ed.printStackTrace()
            }
            Toast.makeText(context, "Invalid!", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Adds no menu handling of its own; every item falls through to the default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saved under "textValue", which onCreateView reads back to decide whether to hide the
     * preview.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("textValue", bindingView.labelView.text)
    }

    /**
     * Stops the camera and releases any player still held, at fragment destruction rather than
     * view destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        scannerView!!.stopCamera()
        beepPlayer?.release()
        beepPlayer = null
    }
}
