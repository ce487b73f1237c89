/*
 * Shows the RFID operation scan list on top of an RfidScanViewModel that is scoped to the hosting
 * activity. onCreate gets the view model and adapter, and fetches orders once if the companion
 * flag shouldReload is set. onCreateView inflates the layout, attaches the list and wires three
 * buttons to RfidOperationScanClickListener with actions 0, 1 and 2. onViewCreated then observes
 * three view-model streams while the binding exists, from onCreateView until onDestroyView.
 */
package com.pelterio.wms.ui.rfid_operation_scan

import adapters.DiffListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelterio.wms.R
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.inventory_quality.ViewModelFactory
import com.pelterio.wms.ui.rfid_product_scan.RfidScanViewModel
import app.ui.binding.ListBaseBinding
import org.koin.android.ext.android.inject
import app.tasks.TaskDispatcher

class RfidOperationScanFragment : Fragment() {
    private val productRepository: ProductsDetailsRepository by inject()
    private val inventoryRepository: com.pelterio.wms.data.repository.inventory.InventoryRepository by inject()

    /**
     * The owner is the activity, so every fragment in that activity that asks for
     * RfidScanViewModel gets this same instance and its state.
     */
    lateinit var viewModel: RfidScanViewModel
    var binding: ListBaseBinding? = null
    lateinit var adapter: DiffListAdapter

    companion object {
        // When set, the orders are fetched again on the next onCreate.
        var shouldReload = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(productRepository, inventoryRepository))[RfidScanViewModel::class.java]
        // Built in onCreate and not in onCreateView, so the same adapter and its items are
        // reattached when the view is destroyed and rebuilt.
        adapter = DiffListAdapter(BatchItemDiffCallback(20), 2)

        if (shouldReload) {
            viewModel.fetchOrders()
        }

        // Reset whether or not it was set, so one set of the flag causes exactly one fetch, in the
        // next fragment created.
        shouldReload = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<ListBaseBinding>(inflater, R.layout.fragment_rfid_operation_scan, container, false)
            .apply {
                binding = this
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(requireContext())

                firstButton.setOnClickListener(RfidOperationScanClickListener(this@RfidOperationScanFragment, 0))
                refreshButton.setOnClickListener(RfidOperationScanClickListener(this@RfidOperationScanFragment, 1))
                secondButton.setOnClickListener(RfidOperationScanClickListener(this@RfidOperationScanFragment, 2))
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by this fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner only deliver while the view is active, which is
        // when binding is non-null for the binding!! calls; the work is posted to run after this
        // callback returns.
        viewModel.errorView.observe(viewLifecycleOwner) { item ->
            binding!!.recyclerView.post(TaskDispatcher(28, this, item))
        }

        viewModel.scanResultView.observe(viewLifecycleOwner) { item ->
            binding!!.progressBar.post(TaskDispatcher(29, this, item))
        }

        viewModel.messageView.observe(viewLifecycleOwner) {
            // runCatching discards any exception from the scroll instead of letting it leave the
            // observer.
            runCatching {
                if (it) {
                    binding!!.recyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
