/*
 * Static forwarders that Java callers reach through one object; each method only passes its
 * arguments on.
 */
package tasks

import android.os.Bundle
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * The library helpers the code calls under the one name tasks.BundleUtils: androidx.core's bundleOf,
 * Preconditions.checkState, CameraX's direct executor and CallbackToFutureAdapter.getFuture.
 */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /**
     * Same as bundleOf: both names forward to androidx.core.os.bundleOf.
     */
    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /**
     * Takes the message first and passes it second, in the order Preconditions.checkState expects.
     * A false expression throws IllegalStateException carrying the message.
     */
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)

    /**
     * Runs each submitted task on the calling thread.
     */
    @JvmStatic
    fun directExecutor(): Executor = CameraXExecutors.directExecutor()

    @JvmStatic
    fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(resolver)
}
