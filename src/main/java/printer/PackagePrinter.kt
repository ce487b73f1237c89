package printer

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.LottieTextBaseBinding
import com.pelterio.wms.R

/**
 * The printing dialog (dialog_printing) of a screen that prints labels: progress while the request
 * runs, then success (closes after a second, and only when the dialog shows) or the server's
 * message (a generic one when there is none).
 */
class PackagePrinter(private val context: Context) {
    private val binding: LottieTextBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_printing, null, false)
    private val dialog = Dialog(context).apply { setContentView(binding.root) }

    fun showProgress() {
        binding.messageText.text = "Printing…"
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showSuccess() {
        if (!dialog.isShowing) return
        binding.messageText.text = context.getString(R.string.success)
        binding.root.postDelayed({ dialog.dismiss() }, 1000)
    }

    fun showError(message: String?) {
        binding.messageText.text = message ?: context.getString(R.string.something_went_wrong)
        dialog.setCancelable(true)
        dialog.show()
    }

    fun release() {
        dialog.dismiss()
    }
}
