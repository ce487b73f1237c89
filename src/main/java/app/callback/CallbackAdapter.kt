/*
 * Routes one Acceptor callback to one of four jobs chosen by flag, with m_Value holding the object
 * the input is handed to. Flag 0 logs and notifies a SafeToCloseListener, 1 passes the received
 * SurfaceResult to the held object, and 2 passes the received value on. Any other flag treats the
 * input as a LoadEvent and queues a ScanRunnable on the dispatcher's executor.
 */
package app.callback

import androidx.window.layout.u_2
import androidx.work.x_2
import com.pelterio.wms.ui.rfid_product_scan.ScanRunnable
import consumer.Acceptor
import core.BackgroundDispatcher
import events.LoadEvent
import surface.SurfaceResult
import java.util.concurrent.Executor

/**
 * One [Acceptor] class whose work is picked by [flag].
 */
class CallbackAdapter constructor (
    @JvmField
    val m_Value: Any?,
    @JvmField
    val flag: Int
) : Acceptor {
    override fun accept(`object`: Any?) {
        when (flag) {
            SafeToClose -> {
                x_2.e("SurfaceViewImpl", "Safe to release surface.")
                // The cast allows null, so a null m_Value skips the notification.
                val l_safeToCloseListener = m_Value as SafeToCloseListener?
                l_safeToCloseListener?.onSafeToClose()
            }
            Completer -> (m_Value as androidx.concurrent.futures.b_2).a(`object` as SurfaceResult?)
            DataConsumer -> {
                val windowLayoutInfo = (`object` as u_2)
                (m_Value as kotlinx.coroutines.channels.g_2).o(windowLayoutInfo)
            }
            else -> {
                val event = `object` as LoadEvent
                val loadingCallback = ((m_Value ) as BackgroundDispatcher)
                val value = event.state.options.handled
                // Only unhandled events queue work; a handled event is dropped.
                if (!value) {
                    val task = ScanRunnable(27, loadingCallback, event)
                    (loadingCallback.executor as Executor).execute(task)
                }
            }
        }
    }

    companion object {
        private const val SafeToClose = 0
        private const val Completer = 1
        private const val DataConsumer = 2
    }
}
