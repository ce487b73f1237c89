/*
 * Shows a screen for typing a value by hand for a scanned item and hands it back to the picker
 * screen. It reads scanResult, id and position from its arguments, binds ManualInputViewModel to
 * the layout and observes source info from the view model's repository for the view's lifetime.
 * The icon and secondary button return to PickerScreenFragment with only scanResult; the primary
 * button checks the entered quantity against maxqty and either shows a guide dialog or navigates
 * on with the entry and id.
 */
package com.pelterio.wms.ui.manualinput

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.PrefsManager
import app.ui.binding.ManualInputBindingBase as ManualInputBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualInputFragment : Fragment(), View.OnClickListener {

     val viewModel: ManualInputViewModel by viewModel()
     var scanResult: String? = ""
     var itemId: Int? =0
    private lateinit var bindingView: ManualInputBinding
    /**
     * Reading this before onCreateView throws, since bindingView is lateinit.
     */
    val binding: ManualInputBinding get() = bindingView
    /**
     * Null means the entered quantity has no upper limit.
     */
    var maxqty : Int? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            ManualInputBinding.inflate(layoutInflater, container, false)
        bindingView.manualInput = viewModel


        val prefsManager =
            PrefsManager.getInstance(WMSApplication.contextInstance)!!

        scanResult = arguments?.getString("scanResult")
        // getInt yields 0 when arguments exist without an id key, and null only when there are no
        // arguments at all.
        itemId = arguments?.getInt("id")
        val position = arguments?.getInt("position")
        (viewModel.serverRepository as FromServerRepositoryImpl)
            .observeSourceInfo().observe(viewLifecycleOwner, ObserverDispatcher(this, 0))

        bindingView.iconView.setOnClickListener(this)

        bindingView.primaryButton.setOnClickListener(this)

        bindingView.secondaryButton.setOnClickListener(this)

        return bindingView.root;
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_view -> {
                val bundle = bundleOf("scanResult" to scanResult)
                findNavController()
                    .navigate(R.id.PickerScreenFragment, bundle)
            }
            R.id.primary_button -> {
                // The entered quantity may not exceed the maximum quantity
                val max = maxqty
                // Text that is not a whole number keeps the user on this screen.
                val enteredQty = bindingView.codeInput.text.toString().toIntOrNull() ?: return
                // With maxqty 10, entering 12 shows the dialog and keeps the typed text; entering
                // 10 or less, or any number when maxqty is null, navigates on.
                if(max != null && max < enteredQty){
                    // The dialog closes only through its OK button, because outside touches are
                    // ignored, and the screen behind it is not dimmed.
                    val dialog = Dialog(requireContext())
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    dialog.setContentView(R.layout.dialog_guide)
                    dialog.setCanceledOnTouchOutside(false)
                    val dialogExitButton: TextView = dialog.findViewById(R.id.dialogButtonOK)
                    dialogExitButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                else {
                    // The raw text is passed rather than the parsed number, so an entry such as
                    // "007" arrives as typed.
                    val manualinput = bindingView.codeInput.text.toString()

                    // id is sent as a String; a null itemId becomes the text "null".
                    val bundle = bundleOf(
                        "scanResult" to scanResult,
                        "manualInput" to manualinput,
                        "id" to itemId.toString()
                    )
                    findNavController()
                        .navigate(R.id.PickerScreenFragment, bundle)
                }
            }
            // Like the icon, this returns without a manual entry.
            R.id.secondary_button -> {
                val bundle = bundleOf("scanResult" to scanResult)
                findNavController()
                    .navigate(R.id.PickerScreenFragment, bundle)
            }
        }
    }

}
