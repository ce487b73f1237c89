/*
 * Shows a back-camera preview once the camera permission is granted. onCreate inflates the layout
 * and requests the permissions. If the camera permission is granted, setupCamera waits for the
 * camera provider on the main thread. It then binds a Preview to this activity's lifecycle, so
 * CameraX opens and closes the camera along with the activity.
 */
package com.pelterio.wms.ui.camera

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.ui.binding.CardPreviewBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

class CameraActivity : AppCompatActivity() {
    lateinit var binding: CardPreviewBinding
    lateinit var cameraExecutor: ExecutorService

    /**
     * Only the camera entry of the result map is checked, so a refused storage permission still
     * allows the preview. A refused camera permission leaves the screen up without one.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.CAMERA] == true) {
                setupCamera()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        permissionLauncher.launch(REQUIRED_PERMISSIONS)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    private fun setupCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, where use cases must be bound, and by then the
        // future is complete, so get() returns without blocking.
        cameraProviderFuture.addListener({
            startCameraPreview(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startCameraPreview(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()
        // Clearing earlier bindings first stops repeated calls from stacking bindings on the same
        // lifecycle.
        // The preview shows on the screen's PreviewView. With no usable camera, binding fails: that
        // is logged and the screen stays up without a preview.
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        } catch (exc: Exception) {
            Log.e("CameraXApp", "Use case binding failed", exc)
        }
    }

    companion object {
        /**
         * CAMERA is always requested, and WRITE_EXTERNAL_STORAGE is added on API 28 and below: for
         * example two permissions on an API 28 device and one on API 30.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA,
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }
}
