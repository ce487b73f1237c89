/*
 * Runs one of four camera-related actions chosen by kind, casting target and payload to whatever
 * that branch expects. Kind 0 runs on the main thread: if the pending capture is not aborted, it
 * marks the capture complete and passes the ImageCaptureException to a new kind-2 task on the
 * request's executor. Kind 1 removes a pending capture from a registry. Kind 2 logs a capture
 * failure, and any other kind sends the saved URI back as a fragment result and navigates up.
 */
package app.camera

import android.net.Uri
import android.util.Log

import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import callback.ImageSavedCallback

import com.pelterio.wms.ui.camera.CameraFragment

import java.util.Objects

import kotlin.reflect.jvm.internal.c_2

import tasks.BundleUtils
import threading.ThreadChecker

/**
 * A target or payload whose runtime type does not match the branch chosen by kind fails with
 * ClassCastException at the cast.
 */
class CameraTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val captureController = target as CaptureController
                val pending = captureController.pendingCapture
                ThreadChecker.checkMainThread()
                // An aborted capture skips the whole branch, so no failure task is queued.
                if (!pending.aborted) {
                    // Throws unless the capture future has already completed, so the
                    // image-captured step must come before this final result.
                    BundleUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        pending.capture.future.isDone
                    )
                    pending.markComplete()
                    val e = payload as ImageCaptureException
                    ThreadChecker.checkMainThread()
                    val request = pending.request
                    // Re-enters this class as kind 2, so request must also be castable to
                    // DefaultCallback there.
                    request.executor.execute(CameraTask(2, request, e))
                }
            }
            1 -> {
                val captureRegistry = target as CaptureRegistry
                captureRegistry.requests.remove(payload as PendingCapture)
            }
            2 -> {
                val callback = target as DefaultCallback
                // With a saved callback set, the failure is only logged; with none, this branch
                // throws instead.
                if (callback.savedCallback != null) {
                    val e = payload as ImageCaptureException
                    Log.e("CameraXApp", "Photo capture failed: " + e.message, e)
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }
            else -> {
                val callback = target as DefaultCallback
                val savedCallback = Objects.requireNonNull<ImageSavedCallback>(callback.savedCallback)
                // requireNonNull throws NullPointerException if the payload is null.
                val output = Objects.requireNonNull<c_2>(payload as c_2)
                val fragment: Fragment = savedCallback.fragment as CameraFragment
                val parentFragmentManager = fragment.parentFragmentManager
                // toString on a nullable receiver turns a null URI into the string "null" rather
                // than failing.
                val uri = (output.a as Uri?).toString()
                parentFragmentManager.setFragmentResult(
                    "camera_result",
                    BundleUtils.bundleOf(Pair("camera_result_value", uri))
                )
                // The result is set before navigating up, so the previous destination can read it
                // under "camera_result".
                fragment.findNavController().navigateUp()
            }
        }
    }
}
