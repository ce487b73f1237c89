/*
 * Shows an RFID-mode ScanItemAdapter list whose payload is the scanResult string list from the
 * fragment arguments. onCreateView inflates the binding and wires the view model, then picks a
 * source. Online, it requests picking details and observes the view model's sourceInformation;
 * offline, it observes the repository's source info. Both sources go to ScanResultObserver, told
 * apart by mode 0 or 1. onClick opens an image dialog for the image icon and handles save_btn.
 */
package com.pelterio.wms.ui.scandetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.binding.ScanDetailsBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.ui.manualinput.DialogDismissListener
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanOperationListFragment : Fragment(), View.OnClickListener {

    private val viewModel: ScanDetailsViewModel by viewModel()
    private lateinit var bindingView: ScanDetailsBaseBinding
    private var myPreferences: PrefsManager? = null
    var scanResults: ArrayList<String>? = null
    val scannedItems = ArrayList<Any>()
    lateinit var adapter: ScanItemAdapter


    override fun onClick(v: View) {
        when (v.id) {

            R.id.image_icon -> {
                val dialog = Dialog(requireContext()!!)
                dialog.setContentView(R.layout.dialog_image)
                val image_icon = dialog.findViewById<ImageView>(R.id.dialog_image_view)
                val close_button = dialog.findViewById<Button>(R.id.close_button)
                var none:String? = null
                Glide.with(this).load(none).into(image_icon)

                // The close button dismisses the dialog through DialogDismissListener with mode 2.
                close_button.setOnClickListener(DialogDismissListener(dialog, 2))
                dialog.show()
            }

            R.id.save_btn -> {
                // Popping up to and including the graph's start destination clears the back stack,
                // so sourceListFragment is left alone on it and Back does not return here.
                findNavController().navigate(
                    R.id.sourceListFragment, null, NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.startDestinationId, true)
                        .build()
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingView = ScanDetailsBaseBinding.inflate(
            layoutInflater, container, false
        )
        bindingView.apply {
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ScanOperationListFragment.viewModel)
        }

        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        scanResults = arguments?.getStringArrayList("scanResult")
        arguments?.getString("fromScan")
        arguments?.getString("sunmi")
        // scanResult must be in the arguments; a missing list throws here, before the adapter is
        // built.
        val list = scanResults!!

        adapter = ScanItemAdapter(
            ScanItemAdapter.DIFF_CALLBACK_RFID, 1
        )
        // The adapter reads payload while binding, so it is set before the list is attached.
        adapter.payload = list
        bindingView.apply {
            itemList.itemAnimator = DefaultItemAnimator()
            itemList.adapter = adapter
        }
        // The load is started before sourceInformation is observed. Observers tied to
        // viewLifecycleOwner stop when the view is destroyed.
        if (context != null && NetworkManager.isOnline(context!!)) {
            viewModel.loadSourceInformation(
                myPreferences!!.getAccessToken()!!,
                myPreferences!!.getServerUrl() + "api/get_picking_detail"
            )
            viewModel.sourceInformation.observe(viewLifecycleOwner, ScanResultObserver(this, 0))
        } else {
            // Offline reading requires the view model's repository to be a
            // FromServerRepositoryImpl; any other implementation fails this cast.
            val repo = (viewModel.serverRepository) as FromServerRepositoryImpl
            val sourceInfo = repo.observeSourceInfo()
            sourceInfo.observe(viewLifecycleOwner, ScanResultObserver(this, 1))
        }

        bindingView.imageIcon.setOnClickListener(this)
        return bindingView.root
    }

    /**
     * No menu items are handled here, so every selection goes to the default handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }
}
