package com.pelterio.wms.ui.inventory_adjustment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.ui.inventory.InventoryKeyListener
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.SunmiScanner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.InventoryAdjustmentOperationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ConcurrentHashMap

class InventoryAdjustmentOperationFragment : Fragment() {


    val viewModel: InventoryAdjustmentOperationViewModel by viewModel()
    var binding: InventoryAdjustmentOperationBinding? = null
    private var scanner: BroadcastScanner? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InventoryAdjustmentOperationBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    fun adjust() {
        // The request runs on the IO dispatcher, and every dialog or navigation call switches back
        // to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val res = viewModel.adjust()
            if (res.isSuccessful()) {
                delay(500)
                withContext(Dispatchers.Main) {
                    // The caller gets "ok" only on success. On failure the screen stays open and
                    // shows the error.
                    parentFragmentManager.setFragmentResult(
                        "aj_frag_result",
                        bundleOf("result" to "ok")
                    )
                    findNavController().navigateUp()
                }
            }else{
                withContext(Dispatchers.Main) {
                    showErrorDialog(res.message?:"Something went wrong")
                }
            }
        }
    }

    fun relocate(){
        lifecycleScope.launch(Dispatchers.IO) {
            val res = viewModel.relocate()
            if (res.isSuccessful()) {
                delay(500)
                withContext(Dispatchers.Main) {
                    parentFragmentManager.setFragmentResult(
                        "aj_frag_result",
                        bundleOf("result" to "ok")
                    )
                    findNavController().navigateUp()
                }
            }else{
                withContext(Dispatchers.Main) {
                    showErrorDialog(res.message?:"Something went wrong")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed lookup. Older versions use the safe cast, so a wrong type
        // gives null instead of throwing.
        val productDetails =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("product_details_arg", ProductDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("product_details_arg") as? ProductDetails
            }

        // Without product details, the view model keeps its defaults and isPrefilled is never set.
        if (productDetails != null) {
            // Only "true" in any letter case turns relocate mode on. A missing or different value
            // means false.
            val isRelocate = arguments?.getString("is_relocate")?.toBoolean()?:false

            viewModel.relocateMode.set(isRelocate)

            viewModel.isPrefilled = true
            viewModel.itemId = productDetails.id
            viewModel.productId = productDetails.productId
            viewModel.productName.set(productDetails.name)
            viewModel.locationName.set(productDetails.locationName)
            // An unparsable location id leaves both ids null
            val locationId = runCatching { productDetails.locationId?.toInt() }.getOrNull()
            viewModel.locationId = locationId
            viewModel.fromLocationId = locationId
            viewModel.packageId = productDetails.packageName
            // first() throws if lotSerialNumber is empty, but a null value just leaves reason
            // null.
            viewModel.reason = productDetails.lotSerialNumber?.first()
            viewModel.updateProductDetails(productDetails)
            viewModel.submitEnabled.value = false
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.clearFragmentResultListener("barcode_arg")
        parentFragmentManager.clearFragmentResultListener("item_search_result")
        binding = null
        // The callbacks are emptied before release, and the reference is cleared so the next view
        // starts with its own scanner.
        scanner?.callbacks = ConcurrentHashMap()
        scanner?.release()
        scanner =null
        // Release the scanner when fragment is destroyed

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this fragment is the lifecycle owner, the listener is removed when the fragment
        // is destroyed. An "ok" from the barcode screen also closes this screen.
        parentFragmentManager.setFragmentResultListener(
            "barcode_frag_result",
            this
        ) { _, bundle ->
            val result = bundle.getString("result")
            if (result == "ok"){
                findNavController().navigateUp()
            }
        }
        // binding is non-null only between onCreateView and onDestroyView.
        binding!!.run {
            vs = viewModel
            lifecycleOwner = viewLifecycleOwner
            // The root must be focusable and focused so that InventoryKeyListener receives
            // hardware key events.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener(InventoryKeyListener())
            countedEditText.addTextChangedListener(
                AdjustmentTextWatcher(
                    this@InventoryAdjustmentOperationFragment,
                    0
                )
            )


            tvFromLocationHeaderTitle.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 2))
            tvFromPackageHeaderTitle.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 3))
            tvFromSerialLotHeaderTitle.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 4))



            etLocationWrapper.setOnClickListener(InventoryAdjustmentNavigationListener(1))
            tvToLocationHeaderTitle.setOnClickListener(InventoryAdjustmentNavigationListener(2))
            tvToPackageHeaderTitle.setOnClickListener(InventoryAdjustmentNavigationListener(3))
            packageName.addTextChangedListener(
                AdjustmentTextWatcher(
                    this@InventoryAdjustmentOperationFragment,
                    1
                )
            )
            tvToSerialLotHeaderTitle.setOnClickListener(InventoryAdjustmentNavigationListener(4))
            btnUpdate.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 1))
            btnCancel.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 0))
        }

        // A new scanner is made for each view and released in onDestroyView.
        scanner = BroadcastScanner(context)
        scanner?.setDistributeType(SunmiScanner.DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD)
        scanner?.start()
        scanner?.setScanListener(InventoryAdjustmentScannerListener(this))


        parentFragmentManager.setFragmentResultListener(
            "item_search_result",
            this@InventoryAdjustmentOperationFragment
        ) { key, bundle ->
            val barcode = bundle.getString("barcode") ?: return@setFragmentResultListener
            // Codes longer than 14 characters without a leading "!" are resolved as product
            // labels. Everything else is handled below, but only if it is 14 characters or
            // shorter, so a "!" code over 14 characters does nothing.
            if ((!barcode.startsWith("!")) && barcode.length > 14) {
                lifecycleScope.launch {
                    val result = viewModel.resolveBarcode(barcode)
                    if (result.isSuccess) {
                        // A resolved product is passed on under BARCODE_FOUND_KEY. A failed lookup
                        // or a null product is dropped without any message.
                        val actualProduct = result.getOrNull()?.asProductDetails
                        if (actualProduct != null) {
                            parentFragmentManager.setFragmentResult(
                                InventoryLabelFragment.BARCODE_FOUND_KEY,
                                bundleOf(
                                    InventoryLabelFragment.BARCODE_FOUND_KEY to
                                            actualProduct,
                                )
                            )
                        }
                    }
                }
            } else {
                if (barcode.length <= 14) {
                    // "!1" to "!4" choose what the next scan fills in, and "!5" turns relocate
                    // mode off. Any other short code goes to the view model as an ordinary
                    // barcode.
                    when (barcode) {
                        "!1" -> {
                            viewModel.setScanningMode(ScanningMode.LOCATION)

                        }

                        "!2" -> {
                            viewModel.setScanningMode(ScanningMode.PACKAGE)
                        }

                        "!3" -> {
                            viewModel.setScanningMode(ScanningMode.LOT)
                        }

                        "!4" -> {
                            viewModel.setScanningMode(ScanningMode.QTY)
                        }

                        "!5" -> {
                            viewModel.relocateMode.set(false)
                        }

                        else -> {
                            lifecycleScope.launch {
                                viewModel.handleBarcode(barcode)
                            }
                        }
                    }
                }
            }

        }

    }


}
