/*
 * Runs the screen for adjusting or relocating one inventory item. onCreate copies the product
 * details from the arguments into the view model, onViewCreated wires binding, text watchers,
 * click listeners, a hardware scanner and fragment-result listeners, and onDestroyView removes the
 * listeners and releases the scanner. adjust and relocate call the view model on the IO
 * dispatcher. On success they post "aj_frag_result" to the parent fragment manager and navigate
 * up; on failure they show an error dialog. onCreate runs before the view exists, so the view
 * model is filled before binding reads it.
 */
package com.pelterio.wms.ui.inventory_adjustment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.ui.inventory.InventoryKeyListener
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.SunmiScanner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.FormScreenBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ConcurrentHashMap

class InventoryAdjustmentOperationFragment : Fragment() {


    /**
     * Koin supplies this view model, scoped to this fragment, so values set in onCreate survive
     * until the view binds to them.
     */
    val viewModel: InventoryAdjustmentOperationViewModel by viewModel()
    /**
     * Assigned in onCreateView, so it must not be read before then.
     */
    lateinit var binding: FormScreenBindingBase
    /**
     * Created in onViewCreated and set to null in onDestroyView, so it exists only while the view
     * does.
     */
    private var scanner: BroadcastScanner? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_adjustment_operation, container, false)
        return binding?.root
    }

    fun showErrorDialog(message: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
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
        // The view model call runs off the main thread; lifecycleScope cancels it if the fragment
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val res = viewModel.adjust()
            if (res.isSuccessful) {
                // On success the screen waits half a second before posting the result and leaving.
                delay(500)
                withContext(Dispatchers.Main) {
                    // The caller receives "result" = "ok" under this key, then the back stack pops
                    // this screen.
                    parentFragmentManager.setFragmentResult(
                        "aj_frag_result",
                        bundleOf("result" to "ok")
                    )
                    findNavController().navigateUp()
                }
            }else{
                withContext(Dispatchers.Main) {
                    // If the response carries no message, the fixed fallback text is shown.
                    showErrorDialog(res.message?:"Something went wrong")
                }
            }
        }
    }

    fun relocate(){
        lifecycleScope.launch(Dispatchers.IO) {
            // Apart from calling relocate, this follows the same path as adjust and posts the same
            // result key, so the receiver cannot tell the two apart.
            val res = viewModel.relocate()
            if (res.isSuccessful) {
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
        // From API 33 on, the typed overload is used; older versions use the untyped call and a
        // safe cast, which yields null for a value of another type.
        val productDetails =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("product_details_arg", ProductDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("product_details_arg") as? ProductDetails
            }

        // Without product details, the view model keeps its defaults.
        if (productDetails != null) {
            // The flag arrives as a string; toBoolean is true only for "true" in any case, so
            // "yes" or a missing argument both give false.
            val isRelocate = arguments?.getString("is_relocate")?.toBoolean()?:false

            viewModel.relocateFlag.value = isRelocate

            viewModel.itemId = productDetails.id
            viewModel.productId = productDetails.productId
            viewModel.productName.value = productDetails.name
            viewModel.locationName.value = productDetails.locationName
            // An unparsable location id leaves both ids null
            val locationId = runCatching { productDetails.locationId?.toInt() }.getOrNull()
            viewModel.locationId = locationId
            viewModel.fromLocationId = locationId
            viewModel.packageId = productDetails.packageName
            // first() throws NoSuchElementException if lotSerialNumber is present but empty.
            viewModel.reason = productDetails.lotSerialNumber?.first()
            viewModel.updateProductDetails(productDetails)
            // Submit starts disabled whenever product details were loaded.
            viewModel.submitEnabled.value = false
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.clearFragmentResultListener("barcode_frag_result")
        parentFragmentManager.clearFragmentResultListener("item_search_result")
        // Replacing the callback map before release drops the scanner's stored callbacks.
        scanner?.callbacks = ConcurrentHashMap()
        scanner?.release()
        scanner =null
        // Release the scanner when fragment is destroyed

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this fragment is the lifecycle owner, the listener is removed when the fragment
        // is destroyed. A code from the camera screen is looked up like a scan.
        parentFragmentManager.setFragmentResultListener(
            "barcode_frag_result",
            this,
            InventoryAdjustmentOperationResultListener(this, 1)
        )
        binding!!.run {
            // Setting the view model and a lifecycle owner lets LiveData-bound fields in the
            // layout update themselves.
            mViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
            // An OnKeyListener only gets key events while its view has focus, so the root is made
            // focusable and focused first.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener(InventoryKeyListener())
            inputField.addTextChangedListener(
                AdjustmentTextWatcher(
                    this@InventoryAdjustmentOperationFragment,
                    0
                )
            )


            iconView.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 2))
            badgeIcon.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 4))



            productNameText.setOnClickListener(InventoryAdjustmentNavigationListener(1))
            locationText.setOnClickListener(InventoryAdjustmentNavigationListener(2))
            relocateCard.setOnClickListener(InventoryAdjustmentNavigationListener(3))
            packageInput.addTextChangedListener(
                AdjustmentTextWatcher(
                    this@InventoryAdjustmentOperationFragment,
                    1
                )
            )
            cardContainer.setOnClickListener(InventoryAdjustmentNavigationListener(4))
            infoCard.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 1))
            relocateButton.setOnClickListener(InventoryAdjustmentOperationClickListener(this@InventoryAdjustmentOperationFragment, 0))
        }

        // Scan data is delivered in keyboard mode; the listener is attached after start.
        scanner = BroadcastScanner(context)
        scanner?.setDistributeType(SunmiScanner.DATA_DISCRIBUTE_TYPE.TYPE_KEYBOARD)
        scanner?.start()
        scanner?.setScanListener(InventoryAdjustmentScannerListener(this))


        // Results from the item search screen arrive under this key while the fragment's lifecycle
        // is active.
        parentFragmentManager.setFragmentResultListener(
            "item_search_result",
            this@InventoryAdjustmentOperationFragment,
            InventoryAdjustmentOperationResultListener(this, 0)
        )
    }


}
