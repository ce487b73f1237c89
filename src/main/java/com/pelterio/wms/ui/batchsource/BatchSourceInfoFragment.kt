/*
 * Hosts the detail screen for a scanned batch reference passed in the "scanResult" argument.
 * onCreateView sets up two lists, each with its own adapter. When online, it asks the view model
 * to fetch the batch from the server; when offline, it watches the repository's stored batch list.
 * In both cases a BatchDataObserver fills the header and one list. The cancel button goes back,
 * and the other buttons only show a not-implemented notice.
 */
package com.pelterio.wms.ui.batchsource

import app.ui.binding.BatchSourceBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator

import org.koin.androidx.viewmodel.ext.android.viewModel

class BatchSourceInfoFragment : Fragment(),View.OnClickListener {

    lateinit var binding: BatchSourceBaseBinding
    var prefsManager: PrefsManager? = null
    /**
     * singleItemAdapter receives moves from the online result and batchItemAdapter receives them
     * from the offline list, as chosen in BatchDataObserver.
     */
    val singleItemAdapter = BatchMoveAdapter(BatchMoveAdapter.singleItemCallback, 1)
    val batchItemAdapter = BatchMoveAdapter(BatchMoveAdapter.batchItemCallback, 0)

    /**
     * Set from the fragment arguments in onCreateView; the online request needs it non-null, and
     * the offline path matches batch names against it.
     */
    var scanResult: String? = ""

    private val viewModel: BatchSourceInfoViewModel by viewModel<BatchSourceInfoViewModel>()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_batch_source_info, container, false
        )
        binding.viewModel = viewModel
        prefsManager = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        scanResult = arguments?.getString("scanResult")
        arguments?.getInt("operation_type_id")
        arguments?.getString("title")

        binding.detailsList.setHasFixedSize(true)
        binding.detailsList.itemAnimator = DefaultItemAnimator()
        binding.detailsList.adapter = singleItemAdapter


        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.itemAnimator = DefaultItemAnimator()
        binding.itemsList.adapter = batchItemAdapter

        val context = context
        if (context != null && NetworkManager.isOnline(context)) {
            // The dates are passed empty, and the URL is serverUrl with the endpoint path appended
            // directly, so serverUrl needs its own trailing separator.
            viewModel.getBatchInformationSingle(prefsManager!!.accessToken, "", "", scanResult!!,  "${prefsManager!!.serverUrl}api/get_batch_detail")

            // LiveData hands a new observer its latest value, so observing after the request
            // starts misses nothing, and updates stop with the view's lifecycle.
            viewModel.batchData.observe(viewLifecycleOwner, BatchDataObserver(this,0))
        } else {
            // The offline branch needs the injected repository to be FromServerRepositoryImpl, or
            // this cast throws.
            val dbRepository = viewModel.serverRepository as FromServerRepositoryImpl

            dbRepository.observeBatchInfo().observe(viewLifecycleOwner, BatchDataObserver(this,1))
        }
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageView -> {
                val bundle = bundleOf("scanResult" to scanResult)
                Toast.makeText(
                    context, getString(R.string.feature_not_implemented),
                    Toast.LENGTH_LONG
                ).show()
            }

            R.id.confirmButton -> {
                Toast.makeText(
                    context, getString(R.string.feature_not_implemented),
                    Toast.LENGTH_LONG
                ).show()
            }

            R.id.cancelButton -> {
                findNavController().navigateUp()
            }

        }
    }
}
