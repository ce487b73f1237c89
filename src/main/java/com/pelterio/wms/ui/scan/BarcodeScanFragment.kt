/*
 * Shows a camera barcode scanner inside the layout's container and hands the first decoded text
 * back to the previous screen. onViewCreated clears the shared companion fields, adds the scanner
 * view, starts the camera and registers this fragment as the result handler. handleResult then
 * beeps, stops the camera, publishes the text as a fragment result under "barcode_frag_result"
 * with key "barcode_arg", and navigates up. Tapping the icon or destroying the view also stops the
 * camera.
 */
package com.pelterio.wms.ui.scan

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.ImageContainerBinding
import com.pelterio.wms.R
import com.google.zxing.Result
import scanner.BarcodeResultListener
import scanner.BarcodeScannerView
import androidx.core.os.bundleOf

class BarcodeScanFragment : Fragment(), BarcodeResultListener, View.OnClickListener {

    private var scannerView: BarcodeScannerView? = null
    private var binding: ImageContainerBinding? = null
    /**
     * Holds at most one player; each result stops and releases the previous one before creating a
     * new one.
     */
    var beepPlayer: MediaPlayer? = null

    /**
     * Shared by every instance; DestinationResetListener reads scanStatus and scanData and clears
     * them after use, and onViewCreated clears them each time the view is built.
     */
    companion object {
        var scanStatus = ""
        var scanData: String? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageContainerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanStatus = ""
        scanData = ""
        scannerView = BarcodeScannerView(context)
        binding!!.containerLayout.addView(scannerView)
        scannerView?.startCamera()
        scannerView?.setResultHandler(this)
        binding!!.iconView.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scannerView?.stopCamera()
    }

    override fun onClick(v: View) {
        scannerView?.stopCamera()
        findNavController().navigateUp()
    }

    override fun handleResult(result: Result) {
        try {
            if (beepPlayer != null) {
                beepPlayer!!.stop()
                beepPlayer!!.release()
                beepPlayer = null
            }
            if (beepPlayer == null) {
                beepPlayer = MediaPlayer.create(context, R.raw.beep)
                // The beep outlives this screen, so the player is released once it has played.
                beepPlayer?.setOnCompletionListener { player ->
                    player.release()
                    if (beepPlayer === player) beepPlayer = null
                }
            }
            beepPlayer?.start()
        } catch (e: Throwable) {
            // A failed beep must not keep the scan result from being delivered
        }
        scannerView?.stopCamera()

        // The result is set on the parent fragment manager before navigating up, so a listener
        // registered there under this key can receive the scanned text.
        parentFragmentManager.setFragmentResult(
            "barcode_frag_result",
            bundleOf(
                "barcode_arg" to result.text
            )
        )

        findNavController().navigateUp()
    }
}
