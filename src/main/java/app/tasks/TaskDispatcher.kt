package app.tasks

import actions.TextAction
import app.work.DelegateAction
import app.work.LiveDataHolder
import camera.LensSelector
import camera.PreviewBuilder
import camera.SurfaceEvent
import camera.SurfaceOutput
import capture.CaptureBuilder
import concurrent.PendingResult
import functions.FunctionAdapter
import futures.CallbackListener
import futures.ChainedFuture
import futures.CombinedFuture
import futures.FutureUtils
import futures.PendingFuture
import messaging.MessageIntentHandler
import messaging.MessagingTask
import preview.PreviewAction
import preview.StreamStateStep
import preview.TextureSurfaceHolder
import processing.FrameListener
import processing.SurfaceController
import processing.SurfaceEntry
import processing.SurfaceListener
import processing.SurfaceSession
import scheduling.UploadTask
import tasks.BundleUtils
import transport.DeliveryContext
import transport.DeliveryRuntime
import util.EventConsumer

import android.app.job.JobParameters
import android.content.Intent
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.camera.core.impl.B_2
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.y_2
import androidx.camera.core.impl.z_2
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.K_2
import androidx.lifecycle.m_2
import androidx.room.A_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2
import androidx.work.x_2

import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.ui.camera.CameraActivity
import com.pelterio.wms.ui.camera.CameraFragment
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.locations.LocationsFragment
import com.pelterio.wms.ui.package_details.PackageDetailsFragment
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import kotlin.Pair

/**
 * Runnable that performs one of several small tasks, selected by [taskType],
 * on [target] with [argument].
 */
class TaskDispatcher(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Each branch casts target and argument to the types it expects, so a mismatched pair throws
     * ClassCastException here. Any taskType not listed, including negatives, falls through to the
     * last branch.
     */
    override fun run() {
        when (taskType) {

            0 -> {
                val worker: ConstraintTrackingWorker = target as ConstraintTrackingWorker
                val future: PendingResult = argument as PendingResult
                // Reading the flag and completing L happen under the same lock, so a concurrent
                // change to the flag cannot land between the check and the hand-off.
                synchronized(worker.s) {
                    if (worker.H) {
                        worker.L.j(k_2())
                    } else {
                        worker.L.l(future)
                    }
                }
            }

            1 -> {
                val uploadTask: UploadTask = target as UploadTask
                try {
                    val container = uploadTask.container
                    val p: Priority = Priority.HIGHEST
                    val requirement: DeliveryContext = container.content as DeliveryContext
                    DeliveryRuntime.getInstance().uploader.upload(requirement.withPriority(p), 1)
                } catch (e: SQLException) {
                    // Database errors are ignored; the latch is released either way.
                }
                // The latch is released after success or an SQLException. Any other exception
                // propagates before countDown, so a waiter is not released.
                val latch: CountDownLatch = argument as CountDownLatch
                latch.countDown()
            }

            2 -> {
                attachSurface()
            }

            3 -> {
                val sessions: SurfaceSession = target as SurfaceSession
                sessions.listeners.add(argument as SurfaceListener)
            }

            4 -> {
                val sessions: SurfaceSession = target as SurfaceSession
                sessions.inputSurfaceCount++
                val renderer = sessions.controller
                renderer.ensureInitialized(true)
                renderer.checkThread()
                // The renderer is initialized and checked for its thread before the texture is
                // bound to its texture id.
                val texture = SurfaceTexture(renderer.textureId)
                val request = argument as SurfaceOutput
                val size: Size = request.resolution
                // The buffer size must match the requested resolution before the texture is
                // wrapped in a Surface.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                request.provideSurface(surface, sessions.executor, FrameListener(sessions, texture, surface))
                // The frame listener is attached only after the surface is provided, and it runs
                // on the session's handler.
                texture.setOnFrameAvailableListener(sessions, sessions.handler)
            }

            5 -> {
                val cameras: SurfaceEntry = target as SurfaceEntry
                // The consumer is read when this runs, not when the task was created, so the
                // latest value stored in the reference is used.
                val value = (argument as AtomicReference<*>).get() as EventConsumer
                value.accept(SurfaceEvent(cameras))
            }

            6 -> {
                (target as androidx.camera.view.d_2).a.R.c(argument as SurfaceOutput)
            }

            7 -> {
                val cameras: TextureSurfaceHolder = target as TextureSurfaceHolder
                val statePublisher = cameras.surfaceRequest
                // Identity check: the request is cleared only if it is the exact instance that
                // finished, so a newer request stays in place.
                if (statePublisher != null && statePublisher === argument) {
                    cameras.surfaceRequest = null
                    cameras.pendingRelease = null
                }
                val listener = cameras.surfaceListener
                if (listener != null) {
                    // The listener runs at most once and is dropped afterwards.
                    listener.perform()
                    cameras.surfaceListener = null
                }
            }

            8 -> {
                val violation = argument as Violation
                FragmentStrictMode.b(target as FragmentStrictMode.Policy, violation)
            }

            9 -> {
                val wrapper = target as String
                FragmentStrictMode.a(wrapper, (argument as Violation))
            }

            10 -> {
                val intent = argument as Intent
                MessageIntentHandler.handleIntent(intent)
            }

            11 -> {
                val t0 = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                // Any Exception completes the task with that failure, so waiters do not hang.
                // Errors are not caught.
                try {
                    source.setResult(t0.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            12 -> {
                val t0 = target as MessagingTask
                val source = argument as TaskCompletionSource<Any?>
                try {
                    source.setResult(t0.execute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            13 -> {
                val future: PendingFuture = target as PendingFuture
                val activity = argument as CameraActivity

                // get() blocks this thread if the provider future has not completed yet.
                val cameraProvider = future.get() as androidx.camera.lifecycle.c_2

                val builder = PreviewBuilder(1)
                val cameraSelector = O_2(M_2.a(builder.config))
                B_2.b(cameraSelector)

                val imageCapture: androidx.camera.core.c_2 =
                    androidx.camera.core.c_2(cameraSelector)

                imageCapture.n = androidx.camera.core.c_2.t

                imageCapture.B(activity.binding.previewView.surfaceProvider)

                val captureBuilder = CaptureBuilder(1)
                captureBuilder.config.w(z_2.c, 0)
                // viewModel is assigned before binding so that the same instance is passed to the
                // provider.
                activity.viewModel = captureBuilder.build()
                val useCaseGroup: LensSelector = LensSelector.DEFAULT_BACK_CAMERA

                try {
                    cameraProvider.d()
                    cameraProvider.a(
                        activity,
                        useCaseGroup,
                        imageCapture,
                        activity.viewModel
                    )
                } catch (exc: Exception) {
                    // A binding failure is logged and swallowed, so the activity stays up without
                    // a camera.
                    Log.e("CameraXApp", "Use case binding failed", exc)
                }
            }

            14 -> {
                val future: PendingFuture = target as PendingFuture
                val fragment = argument as CameraFragment

                val cameraProvider = future.get() as androidx.camera.lifecycle.c_2

                val builder = PreviewBuilder(1)
                val cameraSelector = O_2(M_2.a(builder.config))
                B_2.b(cameraSelector)

                val imageCapture: androidx.camera.core.c_2 =
                    androidx.camera.core.c_2(cameraSelector)

                imageCapture.n = androidx.camera.core.c_2.t

                imageCapture.B(fragment.binding.previewView.surfaceProvider)

                val captureBuilder = CaptureBuilder(1)
                captureBuilder.config.w(z_2.c, 0)
                fragment.viewModel = captureBuilder.build()

                val useCaseGroup: LensSelector = LensSelector.DEFAULT_BACK_CAMERA

                try {
                    cameraProvider.d()
                    cameraProvider.a(
                        fragment,
                        useCaseGroup,
                        imageCapture,
                        fragment.viewModel
                    )
                } catch (exc: Exception) {
                    // Same as the activity case: binding errors are logged, not rethrown.
                    Log.e("CameraXApp", "Use case binding failed", exc)
                }
            }

            15 -> {
                checkSurfaceTermination()
            }

            16 -> {
                val future: CombinedFuture = target as CombinedFuture
                // The waiting side is failed with the timeout before the future is cancelled.
                // cancel(true) may interrupt a running task.
                if (future.isDone().not()) {
                    val throwable: Throwable =
                        TimeoutException("Cannot complete surfaceList within 5000")
                    (argument as androidx.concurrent.futures.b_2).b(throwable)
                    future.cancel(true)
                }
            }

            17 -> {
                val lifecycle: LiveDataHolder = target as LiveDataHolder
                (lifecycle.receiver as K_2).j(argument as H_2)
            }

            18 -> {
                val value: H_2 = target as H_2
                val cameras = value.a
                // Updates are ignored unless value.a reads true. States outside the two groups
                // below change nothing.
                if (cameras.get()) {
                    val streamInfo: I_2 = argument as I_2
                    val streamState = value.b
                    val internalState: CameraInternal.State? = streamInfo.a
                    when (internalState) {
                        CameraInternal.State.CLOSING,
                        CameraInternal.State.CLOSED,
                        CameraInternal.State.RELEASING,
                        CameraInternal.State.RELEASED -> {
                            streamState.a(PreviewView.StreamState.IDLE)
                            if (streamState.f) {
                                streamState.f = false
                                val future = streamState.e
                                if (future != null) {
                                    // cancel(false) stops the pending chain without interrupting a
                                    // running step.
                                    future.cancel(false)
                                    streamState.e = null
                                }
                            }
                        }
                        CameraInternal.State.OPENING,
                        CameraInternal.State.OPEN,
                        CameraInternal.State.PENDING_OPEN -> {
                            if (!streamState.f) {
                                streamState.a(PreviewView.StreamState.IDLE)
                                val callbacks = ArrayList<Any?>()
                                val cameraInfo = streamState.a
                                val launcher = ChainedFuture.from(
                                    BundleUtils.getFuture(PreviewAction(streamState, cameraInfo, callbacks, 0))
                                )
                                val shutdownFuture = FutureUtils.transformAsync(
                                    launcher,
                                    StreamStateStep(streamState),
                                    BundleUtils.directExecutor()
                                )
                                val f: ChainedFuture =
                                    FutureUtils.transformAsync(
                                        shutdownFuture,
                                        FunctionAdapter(StreamStateStep(streamState), 2),
                                        BundleUtils.directExecutor()
                                    )
                                // The chain is stored before f is set, so a later close sees f
                                // true and finds e to cancel.
                                streamState.e = f
                                val callback = DelegateAction(streamState, callbacks, cameraInfo, 11)
                                f.addListener(CallbackListener(0, f, callback), BundleUtils.directExecutor())
                                streamState.f = true
                            }
                        }
                        else -> {}
                    }
                }
            }

            19 -> {
                val tasks: m_2 = target as m_2
                val running: Runnable = argument as Runnable
                // If offer refuses the runnable, check throws IllegalStateException with this
                // message, and a() is never called.
                check(tasks.d.offer(running)) { "cannot enqueue any more runnables" }
                tasks.a()
            }

            20 -> {
                val runTasks: Runnable = target as Runnable
                val countingRunner: A_2 = (argument) as A_2
                try {
                    runTasks.run()
                } finally {
                    // finally makes countingRunner.a() run even when the task throws.
                    countingRunner.a()
                }
            }

            21 -> {
                (target as JobInfoSchedulerService).jobFinished((argument) as JobParameters, false)
            }

            22 -> {
                val pair: Pair<Boolean, Boolean> = target as Pair<Boolean, Boolean>
                val fragment = argument as InventoryOperationsFragment
                // runCatching hides failures such as requireContext throwing when the fragment is
                // detached.
                runCatching {
                    val hasClosePermission: Boolean = pair.first
                    val hasRacksPermission: Boolean = pair.second

                    // At most one toast is shown, chosen by which of the two flags are set.
                    if (hasClosePermission || hasRacksPermission) {
                        if (hasClosePermission && hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(),
                                fragment.getString(2131952042), Toast.LENGTH_LONG).show()
                        } else if (hasClosePermission && !hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(
                                2131952043), Toast.LENGTH_LONG).show()
                        } else if (!hasClosePermission && hasRacksPermission) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(
                                2131952045), Toast.LENGTH_LONG).show()
                        }

                        // Resetting to (false, false) fails the outer check, so a repeated
                        // delivery shows nothing.
                        fragment.viewModel.permissionFlags.i(Pair(false, false))
                    }
                }
            }

            23 -> {
                val isLoading: Boolean? = (argument) as Boolean?
                val fragment = target as InventoryOperationsFragment
                runCatching {
                    // A null isLoading throws at !!, which runCatching swallows, leaving
                    // visibility unchanged.
                    fragment.binding.progressBar
                        .visibility =
                        if (isLoading!!) View.VISIBLE else View.GONE
                }
            }

            24 -> {
                val location: Location? = argument as Location?
                val fragment = target as LocationsFragment
                runCatching {
                    fragment.selectedLocationAdapter?.apply {
                        // A null location throws before payload is set and before f() runs. The
                        // error is swallowed.
                        payload = location!!
                        f()
                    }
                }
            }

            25 -> {
                val locations: MutableList<Location?>? = argument as MutableList<Location?>?
                val fragment = target as LocationsFragment
                runCatching {
                    fragment.locationsAdapter?.apply {
                        v(locations)
                    }
                }
                // Kept in a separate runCatching so that a failed list update still lets the
                // header update.
                runCatching {
                    // Null and empty lists both clear the header payload.
                    if (locations.isNullOrEmpty()) {
                        fragment.headerAdapter?.apply {
                            payload = null
                            f()
                        }
                    } else {
                        fragment.headerAdapter?.apply {
                            payload = fragment.getString(2131951736)
                            f()
                        }
                    }
                }
            }

            26 -> {
                val isLoading: Boolean? = (argument) as Boolean?
                val fragment = target as LocationsFragment
                runCatching {
                    // A null value leaves the bar as it was, because the NPE is swallowed.
                    fragment.binding.progressBar.visibility =
                        if (isLoading!!) View.VISIBLE else View.GONE
                }
            }

            27 -> {
                val fragment = target as PackageDetailsFragment
                fragment.adapter?.apply {
                    v(argument as MutableList<Any?>?)
                }
                // Runs without runCatching, so a missing binding throws to the caller. The bar is
                // set visible after the list is submitted.
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            28 -> {
                val items: MutableList<Any?>? = argument as MutableList<Any?>?
                val fragment = target as RfidOperationScanFragment
                runCatching {
                    fragment.adapter?.apply {
                        v(items)
                    }
                }
                runCatching {
                    // Null or empty shows the title. INVISIBLE keeps its layout space.
                    fragment.binding.titleView.visibility =
                        if (items.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                }
            }

            else -> {
                val isLoading: Boolean? = argument as Boolean?
                val fragment = target as RfidOperationScanFragment
                runCatching {
                    // Unlike the other progress bars, this one uses INVISIBLE, so the bar keeps
                    // its space when hidden.
                    fragment.binding.progressBar
                        .visibility =
                        if (isLoading!!) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * surface.e.get() blocks until the termination future completes. Any exception, including one
     * from the decrement or report, ends up in the catch.
     */
    private fun checkSurfaceTermination() {
        // Fails loudly when the surface's termination future completed with an error.
        val surface: y_2 = target as y_2
        val stackTrace = argument as String?
        try {
            surface.e.get()
            val useCount: Int = y_2.n.decrementAndGet()
            val size: Int = y_2.m.get()
            surface.e(useCount, size, "Surface terminated")
        } catch (e: Exception) {
            x_2.h("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace)
            // The message is built under surface.a so that c and b are read as one consistent
            // pair.
            synchronized(surface.a) {
                throw IllegalArgumentException(
                    String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface,
                        surface.c,
                        surface.b
                    ),
                    e
                )
            }
        }
    }

    /**
     * Registers the entry's event executor and listener, then adds its surface to both the
     * controller's and the session's output maps.
     */
    private fun attachSurface() {
        val sessions = target as SurfaceSession
        val entry = argument as SurfaceEntry
        val controllers = sessions.executor
        var hasEntry: Boolean

        val controlsAction: TextAction = TextAction(1, sessions, entry)
        // The close flag is read under the same lock that installs the listener, so a close
        // requested before installation is seen here and replayed.
        synchronized(entry.lock) {
            entry.eventExecutor = controllers
            entry.eventListener = controlsAction
            hasEntry = entry.hasPendingCloseRequest
        }

        // requestClose runs outside the lock.
        if (hasEntry) {
            entry.requestClose()
        }

        val controller: Surface = entry.surface
        val conn = sessions.controller
        conn.ensureInitialized(true)
        conn.checkThread()

        // The surface may already be registered. Only a missing one gets EMPTY_OUTPUT, so an
        // existing output is never overwritten.
        hasEntry = conn.outputSurfaces.containsKey(controller)

        if (!hasEntry) {
            conn.outputSurfaces.put(controller, SurfaceController.EMPTY_OUTPUT)
        }

        sessions.outputSurfaces.put(entry, controller)
    }

}
