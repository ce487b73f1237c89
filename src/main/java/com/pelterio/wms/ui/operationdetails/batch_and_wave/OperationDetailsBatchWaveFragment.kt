/*
 * Shows batch or wave info as a list inside a fragment. onCreate reads the wave flag and title
 * from the arguments and asks the view model to fetch data once per fragment instance.
 * onCreateView inflates the binding and builds the adapter using the title. onViewCreated forwards
 * each batches emission to that adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelterio.wms.ui.operationdetails.batch_and_wave

import android.os.Bundle
import com.pelterio.wms.ui.operationdetails.fetchBatchWave
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelterio.wms.R
import com.pelterio.wms.ui.operationdetails.BatchInfoAdapter
import com.pelterio.wms.ui.operationdetails.OperationDetailsViewModel
import app.ui.binding.OperationDetailsBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OperationDetailsBatchWaveFragment : Fragment() {

    /**
     * The Koin viewModel() delegate gives a view model scoped to this fragment.
     */
    private val viewModel: OperationDetailsViewModel by viewModel()
    private lateinit var adapter: BatchInfoAdapter
    private var _binding: OperationDetailsBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var isWave: Boolean? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val scanResult = it.getString("scanResult")
            val operationTypeId = it.getInt("operation_type_id")
        }
        // getBoolean returns false for a missing key, and the value stays null without arguments;
        // the fetch below treats null as false.
        isWave = arguments?.getBoolean("is_wave")
        arguments?.let {
            val position = it.getInt("position")
        }
        title = arguments?.getString("title")
        // Runs in onCreate, so rebuilding the view from the back stack does not fetch again.
        viewModel.fetchBatchWave(isWave == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_operational_details_batch_wave, container, false)
        binding.viewModel = viewModel
        // Precondition: the arguments must carry "title", or this throws a NullPointerException.
        val currentTitle = title!!
        adapter =
            BatchInfoAdapter(BatchInfoAdapter.DIFF_CALLBACK)
        adapter.position = 100
        adapter.title = currentTitle
        title?.let {
            // For example, the title "Wave" shows as "Wave " followed by the info string resource.
            binding.titleText.text = "$it ${getString(R.string.info)}"
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so dropping the binding releases
        // the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreating the view adds no duplicate observer.
        viewModel.batches.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result)
        }
    }

}
