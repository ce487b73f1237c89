package scanner

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

/**
 * Camera preview that decodes barcodes: CameraX shows the back camera (bound to the hosting
 * activity's lifecycle) and zxing reads the luminance plane of each analysis frame. Results reach
 * the handler only while the camera runs.
 */
class BarcodeScannerView(context: Context?) : FrameLayout(context!!) {
    private val previewView = PreviewView(context!!)
    private val reader = MultiFormatReader()
    private var analysisExecutor = Executors.newSingleThreadExecutor()
    private var cameraProvider: ProcessCameraProvider? = null
    private var resultHandler: BarcodeResultListener? = null

    /** Reads each analysis frame CameraX hands it (on the analysis thread) for a code. */
    val analyzer = ImageAnalysis.Analyzer { image -> decode(image) }

    init {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setResultHandler(handler: BarcodeResultListener?) {
        resultHandler = handler
    }

    fun startCamera() {
        if (analysisExecutor.isShutdown) analysisExecutor = Executors.newSingleThreadExecutor()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(analysisExecutor, analyzer)
            provider.unbindAll()
            try {
                provider.bindToLifecycle(context as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: IllegalArgumentException) {
                // A device without a back camera: the preview stays empty and no frame arrives.
                Log.w("BarcodeScannerView", e.message.toString())
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun stopCamera() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        analysisExecutor.shutdown()
    }

    private fun decode(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val data = ByteArray(plane.buffer.remaining())
            plane.buffer.get(data)
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            // A frame decoded after stopCamera is dropped, so one scan gives one result.
            post { if (cameraProvider != null) resultHandler?.handleResult(result) }
        } catch (e: ReaderException) {
            // no code in this frame
        } finally {
            reader.reset()
            image.close()
        }
    }
}
