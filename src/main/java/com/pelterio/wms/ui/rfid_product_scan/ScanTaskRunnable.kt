/*
 * Runs one of many small deferred actions chosen by the integer id in run, casting target and
 * argument to the types that id expects, so a mismatched pair fails with ClassCastException only
 * when run. The actions span fragment adapter and progress updates, serial executor chaining, work
 * and foreground futures, font and camera capture callbacks, one-time provider injection, thread
 * setup and image processing. Id 27 processes an image off the main thread and posts a new
 * instance back to the main-thread executor: id 28 or the else branch on success, or an
 * ImagingTaskRunnable with id 0 on failure. The secondary constructor builds the id 22 instance.
 */
package com.pelterio.wms.ui.rfid_product_scan

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.compat.j_2
import androidx.camera.camera2.internal.i_2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.D_2
import androidx.camera.core.impl.e0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.impl.utils.futures.SettableFuture
import camera.CameraTaskRunnable
import camera.CaptureControl
import camera.CaptureResultListener
import capture.CaptureListener
import capture.CaptureOutput
import capture.CaptureStateValue
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.ui.source.SourceInfoFragment
import completion.FutureCompleter
import components.LazyProviderSet
import components.OptionalValueProvider
import controllers.ConstraintStateController
import executors.PriorityThreadFactory
import executors.ScheduledTaskFuture
import font.FontLoadCallback
import futures.FutureUtils
import imaging.ImageRequest
import imaging.ImagingTaskRunnable
import imaging.InputPacket
import inject.ValueProvider
import pipeline.ImageProcessor
import resolver.SessionUpdateResolver
import serial.SerialTaskExecutor
import state.StateValue
import threads.ThreadChecks
import trackers.ConstraintStateTracker
import util.CommonUtils
import work.WorkProcessor
import work.WorkerRunner
import workmodel.GenerationalWorkId
import workutils.ForegroundInfoTask
import java.util.concurrent.Callable

/**
 * Runs one of several deferred tasks, selected by [taskId], on [target] with [argument].
 */
class ScanTaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Used by id 19: while values is null the provider is queued in providers, otherwise its value
     * is fetched at once and added; the lock makes the null check and the add one step for code
     * locking the same object.
     */
    private fun deliverResult() {
        val dataTarget = target as LazyProviderSet
        val provider = argument as ValueProvider

        synchronized(dataTarget) {
            if (dataTarget.values == null) {
                dataTarget.providers.add(provider)
            } else {
                dataTarget.values.add(provider.get())
            }
        }
    }

    override fun run() {
        when (taskId) {
            // Ids 0 and 1 are forwarded with the same id, target and argument.
            0, 1 -> RfidProductScanUiTask(taskId, target, argument).run()

            2 -> {
                val order = argument as Order?
                val dataTarget = target as SourceInfoFragment
                // runCatching discards any exception from the adapter update, but the casts above
                // it still throw on wrong types.
                runCatching {
                    dataTarget.orderAdapter?.let { adapter ->
                        adapter.item = order
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            3 -> {
                val dataTarget = target as SourceInfoFragment
                val dataList = argument as List<Nothing>?
                runCatching {
                    dataTarget.productAdapter?.submitList(dataList)
                    // The header gets str_product only for a non-empty list; null or empty clears
                    // it to null, and either way it is redrawn.
                    dataTarget.productHeaderAdapter?.let { sectionHeaderAdapter ->
                        if (!dataList.isNullOrEmpty()) {
                            sectionHeaderAdapter.item = dataTarget.getString(R.string.str_product)
                        } else {
                            sectionHeaderAdapter.item = null
                        }
                        sectionHeaderAdapter.notifyDataSetChanged()
                    }
                }
            }

            4 -> {
                val show = argument as Boolean?
                val dataTarget = target as SourceInfoFragment
                runCatching {
                    // A null binding or argument throws inside runCatching and is discarded,
                    // leaving visibility unchanged.
                    dataTarget.binding!!.progressView.visibility = if (show!!) View.VISIBLE else View.GONE
                }
            }

            5 -> {
                val task = argument as Runnable
                val serialExecutor = target as SerialTaskExecutor

                // finally makes scheduleNext run even when the task throws, so the serial queue
                // keeps moving while the exception still leaves run.
                try {
                    task.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }

            6 -> {
                val workGenerationalId = argument as GenerationalWorkId
                val processor = target as WorkProcessor

                processor.onExecuted(workGenerationalId, false)
            }

            7 -> {
                val workerRunner = target as WorkerRunner
                val future = argument as SettableFuture<*>

                // Only passes a cancellation on; an uncancelled worker future leaves the given
                // future untouched.
                if (workerRunner.workerResultFuture.isCancelled) {
                    future.cancel(true)
                }
            }

            8 -> {
                (target as FontLoadCallback).onFontLoaded(argument as Typeface)
            }

            9 -> {
                // Removed from both callbacks and callbackExecutors so the two stay in step.
                val callbackSet = (target as CaptureControl).captureCallbacks
                val callback = argument as CameraCaptureCallback

                callbackSet.callbacks.remove(callback)
                callbackSet.callbackExecutors.remove(callback)
            }

            10 -> {
                val captureControl = target as CaptureControl
                // The returned id feeds SessionUpdateResolver, whose future's outcome is copied
                // into the completer on the direct executor.
                val sessionUpdateId = captureControl.updateSessionConfig()

                FutureUtils.propagate(
                    true,
                    CommonUtils.getFuture(SessionUpdateResolver(captureControl, sessionUpdateId)),
                    argument as CallbackToFutureAdapter.Completer<Any?>,
                    CommonUtils.directExecutor()
                )
            }

            11 -> {
                val result = argument as CameraCaptureResult
                (target as CameraCaptureCallback).onCaptureCompleted(result)
            }

            12 -> {
                val failure = argument as CameraCaptureFailure
                (target as CameraCaptureCallback).onCaptureFailed(failure)
            }

            13 -> {
                val sessionCallback = target as j_2

                // Listeners returning true are gathered first and removed after the loop, since
                // removing from the HashSet during iteration would throw
                // ConcurrentModificationException.
                val removalSet = HashSet<CaptureResultListener>()
                val listeners = sessionCallback.c as HashSet<CaptureResultListener>
                for (listener in listeners) {
                    if (listener.onCaptureResult(argument as TotalCaptureResult)) {
                        removalSet.add(listener)
                    }
                }

                if (removalSet.isNotEmpty()) {
                    listeners.removeAll(removalSet)
                }
            }

            14 -> {
                val cameraImpl = target as i_2
                val session = cameraImpl.Y
                val completer = argument as CallbackToFutureAdapter.Completer<Boolean>

                // A null Y completes with false; otherwise the completer gets the Boolean from a.o
                // applied to the value of u.
                if (session == null) {
                    completer.set(false)
                } else {
                    val sessionId = i_2.u(session)
                    completer.set(cameraImpl.a.o(sessionId))
                }
            }

            15 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }

            16 -> {
                val list = argument as ArrayList<Nothing>
                val cameraImpl = target as i_2
                val captureControl = cameraImpl.H

                // finally guarantees the use-count decrement on H even if G throws.
                try {
                    cameraImpl.G(list)
                } finally {
                    captureControl.decrementUseCount()
                }
            }

            17 -> {
                val cameraImpl = target as i_2
                val useCaseId = argument as String

                cameraImpl.r("Use case $useCaseId INACTIVE", null)
                // For a known id, d becomes false and the entry is removed only if c is also
                // false; an unknown id leaves the map as is, and J runs in both cases.
                val attachInfos = cameraImpl.a.c as LinkedHashMap<String, e0_2>
                if (attachInfos.containsKey(useCaseId)) {
                    val useCaseInfo = attachInfos[useCaseId]!!
                    useCaseInfo.d = false
                    if (!useCaseInfo.c) {
                        attachInfos.remove(useCaseId)
                    }
                }

                cameraImpl.J()
            }

            18 -> {
                val optionalProvider = target as OptionalValueProvider
                val component = argument as ValueProvider

                // Only the first call may install a delegate; once it is not EMPTY, a later call
                // throws.
                if (optionalProvider.delegate !== OptionalValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                // The pending handler is taken and cleared and the delegate set in one locked
                // step; handle runs after the lock is released.
                val listener = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = component
                    pending
                }
                listener.handle(component)
            }

            19 -> {
                deliverResult()
            }

            20 -> {
                val threadFactory = target as PriorityThreadFactory
                // Priority and a non-null StrictMode policy are set on the current thread before
                // the wrapped runnable runs, so they apply to all of its work there.
                Process.setThreadPriority(threadFactory.priority)
                val policy = threadFactory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }

                (argument as Runnable).run()
            }

            21 -> {
                val callable = target as Callable<*>
                val future = (argument as FutureCompleter).future as ScheduledTaskFuture

                // Any Exception from call goes into the future; an Error is not caught and leaves
                // it unset.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            22 -> {
                val listenersList = argument as List<*>
                val tracker = target as ConstraintStateTracker

                // The tracker's state is read afresh for each controller, stored, then passed with
                // that controller's own callback.
                for (controller in listenersList as List<ConstraintStateController>) {
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }

            23 -> {
                val stateValue = target as StateValue

                (argument as D_2).c(stateValue)
            }

            24 -> {
                val captureState = target as CaptureStateValue

                (argument as D_2).c(captureState)
            }

            25 -> {
                (target as CaptureListener).onResult(argument as CaptureOutput)
            }

            26 -> {
                val foregroundTask = target as ForegroundInfoTask
                val future = argument as SettableFuture<Any?>

                // A cancelled foreground future cancels the given one; otherwise setFuture ties it
                // to foregroundInfoAsync.
                if (!foregroundTask.future.isCancelled) {
                    future.setFuture(foregroundTask.worker.foregroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }

            27 -> {
                val processor = target as ImageProcessor
                val packet = argument as InputPacket
                val request = packet.request
                try {
                    // Example: a request with null outputTarget goes through processWithoutTarget
                    // and finishes as id 28; with a target it goes through processWithTarget and
                    // finishes in the else branch.
                    if (request.outputTarget == null) {
                        val result = processor.processWithoutTarget(packet)
                        CommonUtils.mainThreadExecutor().execute(ScanTaskRunnable(28, request, result))
                    } else {
                        val result = processor.processWithTarget(packet)
                        CommonUtils.mainThreadExecutor().execute(ScanTaskRunnable(29, request, result))
                    }
                } catch (exception: ImageCaptureException) {
                    // Every failure reaches the main thread as ImagingTaskRunnable id 0;
                    // OutOfMemoryError and other RuntimeExceptions are wrapped as ERROR_UNKNOWN
                    // with the cause kept.
                    CommonUtils.mainThreadExecutor().execute(ImagingTaskRunnable(0, request, exception))
                } catch (exception: OutOfMemoryError) {
                    val imageCaptureException = ImageCaptureException(
                        ImageCaptureException.ERROR_UNKNOWN,
                        "Processing failed due to low memory.",
                        exception
                    )
                    CommonUtils.mainThreadExecutor().execute(ImagingTaskRunnable(0, request, imageCaptureException))
                } catch (exception: RuntimeException) {
                    val imageCaptureException = ImageCaptureException(
                        ImageCaptureException.ERROR_UNKNOWN,
                        "Processing failed.",
                        exception
                    )
                    CommonUtils.mainThreadExecutor().execute(ImagingTaskRunnable(0, request, imageCaptureException))
                }
            }

            28 -> {
                val tracker = (target as ImageRequest).tracker
                // An aborted tracker drops the result; otherwise the capture signal's future must
                // already be done, the tracker is marked complete, and the result goes to the
                // request's executor as CameraTaskRunnable id 8.
                ThreadChecks.checkMainThread()

                if (!tracker.aborted) {
                    CommonUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        tracker.captureSignal.future.isDone
                    )
                    tracker.markComplete()

                    val pictureRequest = tracker.pictureRequest
                    val resultTask = CameraTaskRunnable(8, pictureRequest, argument)
                    pictureRequest.executor.execute(resultTask)
                }
            }

            else -> {
                val tracker = (target as ImageRequest).tracker
                ThreadChecks.checkMainThread()

                // Same checks as id 28, but the result is delivered as ImagingTaskRunnable id 3.
                if (!tracker.aborted) {
                    CommonUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        tracker.captureSignal.future.isDone
                    )
                    tracker.markComplete()

                    val pictureRequest = tracker.pictureRequest
                    val resultTask = ImagingTaskRunnable(3, pictureRequest, argument)
                    pictureRequest.executor.execute(resultTask)
                }
            }
        }
    }

    /**
     * The list becomes argument and the tracker target, matching what id 22 casts.
     */
    constructor(listenersList: List<*>, tracker: ConstraintStateTracker) : this(22, tracker, listenersList)
}
