/*
 * Shows the RFID product scan list, driven by an RfidScanViewModel scoped to the hosting activity.
 * onCreate gets the view model and builds the adapter once. onCreateView inflates the layout,
 * attaches the list, wires three buttons to RfidScanClickListener with actions 0, 1 and 2, and
 * starts observing loadingView. onViewCreated observes ordersView and productsView. The binding is
 * set in onCreateView and cleared in onDestroyView.
 */
package com.pelterio.wms.ui.rfid_product_scan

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
import app.ui.binding.ListScreenBindingBase
import org.koin.android.ext.android.inject

class RfidProductScanFragment : Fragment() {
    private val inventoryRepository: InventoryRepository by inject()
    private val productRepository: ProductsDetailsRepository by inject()

    lateinit var viewModel: RfidScanViewModel
    var binding: ListScreenBindingBase? = null
    lateinit var adapter: DiffListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the activity as owner, this is the activity's instance, so its state outlives this
        // fragment and is shared with any fragment in that activity asking for the same class.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(productRepository, inventoryRepository))[RfidScanViewModel::class.java]
        // Created once per fragment, so the adapter survives the view being destroyed and
        // recreated.
        adapter = DiffListAdapter(BatchItemDiffCallback(21), 3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<ListScreenBindingBase>(inflater, R.layout.fragment_rfid_product_scan, container, false)
            .apply {
                binding = this
                listView.adapter = adapter
                listView.layoutManager = LinearLayoutManager(requireContext())

                // Inside apply, this is the binding, so the fragment is named with
                // this@RfidProductScanFragment.
                primaryButton.setOnClickListener(RfidScanClickListener(this@RfidProductScanFragment, 0))
                refreshButton.setOnClickListener(RfidScanClickListener(this@RfidProductScanFragment, 1))

                // Observed from onCreateView with viewLifecycleOwner, so the observer ends with
                // the view; the loading bar update is posted to run after this callback.
                viewModel.loadingView.observe(viewLifecycleOwner) { item ->
                    binding!!.loadingBar.post(RfidProductScanUiTask(1, this@RfidProductScanFragment, item))
                }

                secondaryButton.setOnClickListener(RfidScanClickListener(this@RfidProductScanFragment, 2))
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Here this is the fragment; the task is queued on listView, so it runs after the observer
        // returns.
        viewModel.ordersView.observe(viewLifecycleOwner) { item ->
            binding!!.listView.post(RfidProductScanUiTask(0, this, item))
        }

        viewModel.productsView.observe(viewLifecycleOwner) {
            // Any exception from the scroll is caught by runCatching and discarded.
            runCatching {
                if (it) {
                    binding!!.listView.scrollToPosition(0)
                }
            }
        }
    }
}
