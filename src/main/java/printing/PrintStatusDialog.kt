/*
 * A Dialog whose content is the dialog_printing binding. Every state change goes through
 * showMessage, which sets the text and shows the dialog only if it is hidden. So the static
 * showPrinting and showSuccess and the instance method showError can follow one another in any
 * order on the same window.
 */
package printing

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.LottieTextBaseBinding
import com.pelterio.wms.R

/** The printing dialog (layout dialog_printing): shows that a print job runs, then how it ended. */
class PrintStatusDialog(context: Context) : Dialog(context) {
    private val binding: LottieTextBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_printing, null, false)

    init {
        setContentView(binding.root)
    }

    private fun showMessage(message: String) {
        binding.messageText.text = message
        // Showing only when hidden lets repeated state changes reuse the one open window.
        if (!isShowing) show()
    }

    /**
     * A null message falls back to the generic something_went_wrong string.
     */
    fun showError(message: String?) = showMessage(message ?: context.getString(R.string.something_went_wrong))

    companion object {
        @JvmStatic
        fun showPrinting(dialog: PrintStatusDialog) = dialog.showMessage(dialog.context.getString(R.string.printing))

        @JvmStatic
        fun showSuccess(dialog: PrintStatusDialog) = dialog.showMessage(dialog.context.getString(R.string.success))
    }
}
