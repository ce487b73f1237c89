/*
 * Shows a back-camera preview inside a card, and a tap on the card navigates to the tracking
 * screen with a "Filepath" argument. onViewCreated wires the tap, creates a single-thread executor
 * and checks permissions. If every permission is already granted, the camera is set up at once;
 * otherwise the system request runs and its callback sets up the camera only if CAMERA was
 * granted. The view binding exists only between onCreateView and onDestroyView, so it is nullable
 * and is checked before the preview attaches to it.
 */
package com.pelterio.wms.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.CameraCardBaseBinding
import com.pelterio.wms.R
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : Fragment() {
    /**
     * Null whenever no view exists, so anything that runs after onDestroyView must check it before
     * use.
     */
    var binding: CameraCardBaseBinding? = null
    lateinit var cameraExecutor: ExecutorService

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.CAMERA] == true) {
                setupCamera()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraCardBaseBinding.inflate(
            layoutInflater, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shuts down the executor made in onViewCreated and drops the binding so the destroyed
        // view is not held.
        cameraExecutor.shutdown()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cardView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Filepath","")
            findNavController().navigate(R.id.trackingFragment, bundle)
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
        checkRequiredPermissions()
    }

    private fun checkRequiredPermissions() {
        // The first missing permission triggers one request for the whole array and ends the
        // method; setupCamera runs directly only when every permission passes. For example, on API
        // 28 with CAMERA granted but storage not, the request is launched and the camera waits for
        // its result.
        for (permission in REQUIRED_PERMISSIONS) {
            val permissionStatus = ContextCompat.checkSelfPermission(requireContext(), permission)
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(REQUIRED_PERMISSIONS)
                return
            }
        }
        setupCamera()
    }

    private fun setupCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The provider can become ready after the view is gone, and this check keeps the
            // preview from reaching for a destroyed view's PreviewView.
            if (binding != null) startCameraPreview(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun startCameraPreview(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()
        // The preview shows on the screen's PreviewView. With no usable camera, binding fails: that
        // is logged and the screen stays up without a preview.
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding!!.cameraView.surfaceProvider) }
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        } catch (exc: Exception) {
            Log.e("CameraXApp", "Use case binding failed", exc)
        }
    }

    companion object {
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA,
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }
}
