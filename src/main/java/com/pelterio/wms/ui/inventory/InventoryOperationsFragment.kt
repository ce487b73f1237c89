/*
 * Hosts an inventory operation screen. It puts the barcode from its arguments into the view model
 * and shows a location header, products and packages in one two-column grid. Taps, keys, hardware
 * scans and child-fragment results are routed to helper listener classes. Adapters are built once
 * in onCreate and outlive view recreation, while the binding, scanner and result listeners exist
 * only between onViewCreated and onDestroyView. barcodeOperation resolves a barcode to a command
 * off the main thread and then acts on the main thread, and the print helpers turn the view
 * model's order into a PrintResponse.
 */
package com.pelterio.wms.ui.inventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.InfoAdapter
import app.adapters.ProductListAdapter
import app.ui.adapter.SectionAdapter
import app.ui.binding.ListBindingBase
import printing.PrintStatusDialog
import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.repository.barcode.Command
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl
import com.pelterio.wms.data.repository.print.OnlinePrintRepositoryImpl
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class InventoryOperationsFragment : Fragment() {

    val viewModel: InventoryOperationsViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    var binding: ListBindingBase? = null
    /**
     * Shows the header, product and package adapters in that order.
     */
    private var concatAdapter: SectionAdapter? = null
    private var productAdapter: ProductListAdapter? = null
    var locationHeader: InfoAdapter? = null
    private var packageAdapter: ProductListAdapter? = null

    private var scanner: BroadcastScanner? = null

    var helper: PrintStatusDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner removes the back callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, InventoryBackCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before prepare() so that call sees it; it is null when no "barcode" argument
        // was given.
        viewModel.scannedBarcode = this.arguments?.getString("barcode")
        viewModel.prepare()
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("disable_scan"))
        // Runs in the fragment's lifecycleScope, not the view's, so it keeps going across view
        // recreation until the fragment is destroyed.
        lifecycleScope.launch { showResponseMessage() }

        productAdapter = ProductListAdapter(this, 1)
        packageAdapter = ProductListAdapter(this, 0)

        locationHeader = InfoAdapter()

        // With isolated view types off, the child adapters share one view type space and
        // RecyclerView pool, so their view type ids must not clash.
        concatAdapter = SectionAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            locationHeader!!, productAdapter!!, packageAdapter!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = ListBindingBase.inflate(
            layoutInflater, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These are the keys registered in onViewCreated, and clearing them stops results from
        // arriving while no view exists.
        parentFragmentManager.clearFragmentResultListener("barcode_frag_result")
        parentFragmentManager.clearFragmentResultListener("qty_frag_result")
        parentFragmentManager.clearFragmentResultListener("item_frag_result")
        parentFragmentManager.clearFragmentResultListener("multi_item_frag_result")
        parentFragmentManager.clearFragmentResultListener("pack_frag_result")
        // Stopped before the reference is dropped so the next onViewCreated can start a fresh
        // scanner.
        scanner?.stop()
        scanner = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper = PrintStatusDialog(requireContext())

        // The non-null assertion relies on onCreateView having set the binding just before this
        // call.
        binding!!.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            // Focus on the root lets the key listener receive hardware key events.
            it.root.isFocusableInTouchMode = true
            it.root.requestFocus()
            it.root.setOnKeyListener(InventoryKeyListener())

            it.cardFrame.setOnClickListener(InventoryOperationsClickListener(this, 7))
            it.topCard.setOnClickListener(InventoryOperationsClickListener(this, 4))
            it.addImage.setOnClickListener(InventoryOperationsClickListener(this, 0))
            it.imageView.setOnClickListener(InventoryOperationsClickListener(this, 5))
            it.footerCard.setOnClickListener(InventoryOperationsClickListener(this, 1))
            it.closeImage.setOnClickListener(InventoryOperationsClickListener(this, 6))
            it.iconView.setOnClickListener(InventoryOperationsClickListener(this, 2))
            it.bottomCard.setOnClickListener(InventoryOperationsClickListener(this, 3))

            it.recyclerView.adapter = concatAdapter
            // The grid has two columns, and InventorySpanSizeLookup decides how many columns each
            // item spans.
            it.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                    .also { layoutManager ->
                        layoutManager.spanSizeLookup = InventorySpanSizeLookup(this)
                    }
        }

        // Each result key gets its own listener instance with a distinct code, tied to the
        // fragment's lifecycle.
        parentFragmentManager
            .setFragmentResultListener(
                "pack_frag_result",
                this,
                InventoryResultListener(
                    this,
                    0
                )
            )
        parentFragmentManager
            .setFragmentResultListener(
                "qty_frag_result",
                this,
                InventoryResultListener(
                    this,
                    4
                )
            )
        parentFragmentManager
            .setFragmentResultListener(
                "item_frag_result",
                this,
                InventoryResultListener(
                    this,
                    3
                )
            )
        parentFragmentManager
            .setFragmentResultListener(
                "multi_item_frag_result",
                this,
                InventoryResultListener(
                    this,
                    2
                )
            )
        parentFragmentManager
            .setFragmentResultListener(
                "barcode_frag_result",
                this,
                InventoryResultListener(
                    this,
                    1
                )
            )

        // context is nullable here, unlike requireContext above. The scanner delivers to both
        // keyboard and broadcast.
        scanner = BroadcastScanner(context).also {
            it.setDistributeType(DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD_AND_BROADCAST)
            it.start()
            it.setScanListener(InventoryScanListener(this))
        }

        viewModel.reloadQualityChecksAsync()

        viewModel.products.observe(viewLifecycleOwner) { productAdapter?.submitList(it) }
        viewModel.packages.observe(viewLifecycleOwner) { packageAdapter?.submitList(it) }
        // A null location sets the header text to null. notifyDataSetChanged redraws the header
        // after the field changes.
        viewModel.location.observe(viewLifecycleOwner) {
            locationHeader?.apply {
                lotNumber = it?.fullLocation
                notifyDataSetChanged()
            }
        }
        viewModel.qualityChecks.observe(viewLifecycleOwner, qualityChecksObserver(this))
        viewModel.operationState.observe(viewLifecycleOwner, operationStateObserver(this))
        viewModel.operationEvent.observe(viewLifecycleOwner, operationEventObserver(this))
    }

    /**
     * resolveCommand runs on the IO dispatcher, and navigation switches to Main. CANCEL, DISCARD
     * and MAIN_MENU all navigate up, and any other command does nothing.
     */
    fun barcodeOperation(barcode: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val command = viewModel.resolveCommand(barcode)
            withContext (Dispatchers.Main) {
                when(command) {
                    Command.CANCEL -> findNavController().navigateUp()
                    Command.DISCARD -> findNavController().navigateUp()
                    Command.MAIN_MENU -> findNavController().navigateUp()
                    Command.VALIDATE -> validate()
                    Command.PUT_IN_PACK -> viewModel.putInPack()
                    else -> { }
                }
            }
        }
    }

    /**
     * The fragment is passed so the view model can call back into it, for example for printing.
     */
    fun validate() {
        lifecycleScope.launch(Dispatchers.IO) { viewModel.validate(this@InventoryOperationsFragment) }
    }

    /**
     * Returns an error response when no barcode was scanned or the order has no id. Otherwise, for
     * order id 12 and packageIds [3, 5], it sends createPackagesRequest(12, [3, 5]), and a null
     * reply becomes an error response. Both repositories are cast to their concrete types before
     * use.
     */
    suspend fun printPackages(packageIds: List<Int>): PrintResponse =
        viewModel.run {
            if (scannedBarcode == null) return PrintResponse.error()

            val intOperationId = order?.id ?: return PrintResponse.error()

            (printRepository as PrintOperationsRepositoryImpl).run {
                val printRequest = PrintRequest.createPackagesRequest(intOperationId, packageIds)
                val repo = onlinePrintRepository as OnlinePrintRepositoryImpl
                repo.print(printRequest) ?: PrintResponse.error()
            }
        }

    /**
     * Returns PrintResponse.error() when the order or its id is null. Otherwise it returns
     * singleItemPickingReport()'s result.
     */
    suspend fun printOrder() = viewModel.run {
        order?.id?.let { orderId ->
            this@InventoryOperationsFragment.singleItemPickingReport()
        } ?: PrintResponse.error()
    }

    /**
     * The print action runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
     * cancelled when the fragment is destroyed.
     */
    fun startPrintAnimation(printAction: suspend () -> PrintResponse) {
        lifecycleScope.launch(Dispatchers.IO) {
            printAnimation(printAction)
        }
    }
}
