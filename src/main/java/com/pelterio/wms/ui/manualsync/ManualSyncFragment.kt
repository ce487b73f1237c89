/*
 * Builds the manual sync screen and wires it to ManualSyncViewModel. onCreate starts collecting
 * the view model's events as toasts, and onCreateView inflates the binding, then registers six
 * ManualSyncObserver instances, one per data source, each tagged with a kind number from 0 to 5.
 * Kinds 0 and 1 rebuild the fragment's public lists from saved requests, and the rest show toasts.
 * The image click navigates up through onClick. The card click goes to ManualSyncClickListener,
 * which reads this fragment's viewModel.
 */
package com.pelterio.wms.ui.manualsync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.CardImageBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.QualityAlertPostItem
import com.pelterio.wms.data.model.QualityCheckPostItem
import com.pelterio.wms.data.model.SyncBatchWaveDataItem
import com.pelterio.wms.data.model.SyncBatchWaveMoveLineIdsItem
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualSyncFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingView: CardImageBaseBinding

    /**
     * Public because ManualSyncClickListener and ManualSyncObserver reach the view model through
     * this fragment.
     */
    val viewModel by viewModel<ManualSyncViewModel>()

    /**
     * Filled by ManualSyncObserver: kind 0 rebuilds batchItems using moveLineItems as per-request
     * scratch, and kind 1 rebuilds both quality lists.
     */
    val batchItems = ArrayList<SyncBatchWaveDataItem>()
    val moveLineItems = ArrayList<SyncBatchWaveMoveLineIdsItem>()
    val qualityCheckItems = ArrayList<QualityCheckPostItem>()
    val qualityAlertItems = ArrayList<QualityAlertPostItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is suspended while the fragment is below STARTED, and collectLatest cancels a
        // handler still running when a newer event arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collectLatest { event ->
                Toast.makeText(requireContext(), event, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = CardImageBaseBinding.inflate(layoutInflater, container, false)
        bindingView.manualSyncModel = viewModel

        // Use the fragment's view lifecycle owner as the lifecycle owner of the binding, so that
        // the binding can observe LiveData updates
        bindingView.lifecycleOwner = viewLifecycleOwner

        val prefs = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        (viewModel.serverRepository as FromServerRepositoryImpl).observeBatchWaveRequests().observe(
            viewLifecycleOwner,
            ManualSyncObserver(this, 0)
        )
        (viewModel.serverRepository as FromServerRepositoryImpl).observeQualityRequests().observe(
            viewLifecycleOwner,
            ManualSyncObserver(this, 1)
        )
        // Each kind number must match the branch in ManualSyncObserver.onChanged that casts the
        // value to what this source emits, or the cast throws.
        viewModel.mutableSourceData.observe(
            viewLifecycleOwner,
            ManualSyncObserver(this, 2)
        )
        viewModel.mutableSyncState.observe(
            viewLifecycleOwner,
            ManualSyncObserver(this,3)
        )
        viewModel.mutableValidation.observe(
            viewLifecycleOwner,
            ManualSyncObserver(this, 4)
        )
        viewModel.mutableUserDetail.observe(
            viewLifecycleOwner,
            ManualSyncObserver(this, 5)
        )
        // The fragment itself is the listener, so onClick below decides what an image click does.
        bindingView.imageView.setOnClickListener(this)
        bindingView.cardView.setOnClickListener(ManualSyncClickListener(this))
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The when has only an else branch, so every menu item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View) {
        // Only a view with id icon_view navigates up; clicks from other ids do nothing.
        if (v.id.equals(R.id.icon_view)) {
            findNavController().navigateUp()
        }
    }
}
