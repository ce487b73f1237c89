/*
 * Shows stock search results for inventory adjustment in a list fed by the view model's
 * searchResults, and hands barcodes from the keyboard scanner or from the "barcode" argument to
 * viewModel.barcodeOperation. onCreate turns off scanning through a local broadcast and registers
 * one result listener. onCreateView builds the binding, adapter and click listeners. onViewCreated
 * adds two more result listeners, observes results and starts a BroadcastScanner, which
 * onDestroyView stops and drops along with the binding.
 */
package com.pelterio.wms.ui.inventory_adjustment

import app.stock.StockAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelterio.wms.R
import com.pelterio.wms.StatusViewModel
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.inventory.InventoryKeyListener
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.ScanDataListener
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import com.pelterio.wms.utils.ViewUtils
import app.ui.binding.CardListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ConcurrentHashMap

class InventoryAdjustmentFragment : Fragment(), ScanDataListener {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    private var binding: CardListBinding? = null
    private var adapter: StockAdapter? = null

    val viewModel: InventoryAdjustmentViewModel by viewModel()
    private val statusViewModel: StatusViewModel by activityViewModels()

    private var scanner: BroadcastScanner? = null

    /**
     * Barcode Scanner Results
     */
    override fun onKeyboardScan(code: String, type: DATA_DISCRIBUTE_TYPE) {
        // runCatching swallows any exception, including the one binding!! throws if a scan arrives
        // while no view exists, so such a scan is dropped instead of crashing.
        runCatching {
            ViewUtils.hideKeyboard(requireActivity())
            // Gives focus and the key listener back to the root, repeating the setup from
            // onCreateView, so key events reach InventoryKeyListener again after the keyboard is
            // hidden.
            binding!!.root.isFocusableInTouchMode = true
            binding!!.root.requestFocus()
            binding!!.root.setOnKeyListener(InventoryKeyListener())
            viewModel.barcodeOperation(code)
        }
    }

    override fun onBroadcastScan(code: String, type: DATA_DISCRIBUTE_TYPE) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the action is set on this intent, so receivers can match it by the "disable_scan"
        // action alone.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("disable_scan"))
        // This runs before any view or observer exists; the list shows the results once
        // onViewCreated starts observing searchResults, which hands the observer its latest value.
        arguments?.getString("barcode")?.let { viewModel.barcodeOperation(it) }
        // Registered with this fragment as the lifecycle owner, so it stays active for the
        // fragment's whole life, not just one view.
        parentFragmentManager.setFragmentResultListener(
            "aj_frag_result",
            this,
            InventoryAdjustmentResultListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_adjustment, container, false)
        // A fresh adapter is made for each view, and it keeps a reference back to this fragment.
        adapter = StockAdapter(BatchItemDiffCallback(17)).apply { this.fragment = this@InventoryAdjustmentFragment }
        binding!!.viewModel = viewModel
        // Binding expressions stop updating when the view is destroyed, even while the fragment
        // itself lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(InventoryKeyListener())

        /**
         * Recycler view section
         */
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.subtitleView.setOnClickListener(InventoryAdjustmentNavigationListener(0))
        // The same listener class serves four views, which are told apart only by the index passed
        // in, 0 through 3.
        binding!!.actionButton.setOnClickListener(
            InventoryAdjustmentActionListener(
                this,
                0
            )
        )
        binding!!.cardView.setOnClickListener(
            InventoryAdjustmentActionListener(
                this,
                1
            )
        )
        binding!!.iconView.setOnClickListener(
            InventoryAdjustmentActionListener(
                this,
                2
            )
        )
        binding!!.imageView.setOnClickListener(
            InventoryAdjustmentActionListener(
                this,
                3
            )
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the two listeners added in onViewCreated; the one from onCreate is not cleared
        // here.
        parentFragmentManager.clearFragmentResultListener("barcode_frag_result")
        parentFragmentManager.clearFragmentResultListener("item_search_result".toString())
        binding = null
        // The scanner's received-codes map is swapped for an empty one before it is stopped.
        scanner?.receivedCodes = ConcurrentHashMap()
        scanner?.stop()
        // Dropping the reference lets onViewCreated build and start a new scanner for the next
        // view.
        scanner = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentFragmentManager.setFragmentResultListener(
            "barcode_frag_result",
            this,
            InventoryAdjustmentResultListener(this, 2)
        )
        // Result listeners differ only in the index passed, 2 for barcode results and 0 for item
        // search results.
        parentFragmentManager.setFragmentResultListener(
            "item_search_result",
            this,
            InventoryAdjustmentResultListener(this, 0)
        )
        // submitList diffs the new list against the current one using the BatchItemDiffCallback
        // given to the adapter.
        viewModel.searchResults
            .observe(viewLifecycleOwner) { results -> adapter?.submitList(results
            ) }
        scanner = BroadcastScanner(context).also { it.setType(DATA_DISCRIBUTE_TYPE.TYPE_BROADCAST) }
        scanner?.setListener(this)
        scanner?.start()
    }
}
