/*
 * Routes fragment results to one handler, picked by the kind number set at construction: 0
 * unpacks, 1 handles a barcode, 2 handles a multi-item choice, 3 handles a single-item choice, and
 * any other kind updates a product quantity. On API 33 and above, each handler reads its argument
 * through BundleArgs. Older versions read it with getSerializable and a string key. Print actions
 * are wrapped as suspend lambdas returning PrintResponse and handed to the fragment's
 * startPrintAnimation. Other work is launched on IO or Main coroutines in the fragment's or view
 * model's scope.
 */
package com.pelterio.wms.ui.inventory

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.model.print.ShippingCarrierResponse
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepositoryImpl
import compat.BundleArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FragmentResultListener for the unpack, barcode, item selection and product quantity results
 */
class InventoryResultListener(val fragment: InventoryOperationsFragment, val kind: Int) :
    FragmentResultListener {

    /**
     * The request key is not checked, so the kind alone decides the handler. A listener should be
     * registered only for the one key its kind expects.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> unPack(fragment, bundle)
            1 -> barcodeOperation(fragment, bundle)
            2 -> moveQtyKindDialogResult(fragment, bundle)
            3 -> moveQtyDialogResult(fragment, bundle)
            else -> {
                val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleArgs.getProductArg(bundle) as Product?
                } else {
                    bundle.getSerializable("product_arg") as Product?
                }
                // getInt gives 0 when the quantity key is absent, and getString gives null when no
                // lot was sent.
                val qty = bundle.getInt("quantity_arg")
                val lotNumber =
                    bundle.getString("lot_arg")
                // A missing product makes the whole result a no-op.
                if (product != null) {
                    fragment.viewModel.updateProductQuantity(product, qty, lotNumber)
                }
            }
        }
    }

    /**
     * Unpack Package request
     */
    private fun unPack(fragment: InventoryOperationsFragment, bundle: Bundle) {
        val foundPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getPackageArg(bundle) as Package?
        } else {
            // A null package is still passed on to unpack.
            bundle.getSerializable("package_arg") as Package?
        }
        with(fragment) {
            // Unpacking runs in the view model's scope rather than the fragment's lifecycle scope,
            // so it is tied to the view model's lifetime.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.unpack(foundPackage)
            }
        }
    }

    /**
     * Barcode procedure result
     */
    private fun barcodeOperation(fragment: InventoryOperationsFragment, bundle: Bundle) {
        // Null when the bundle has no barcode entry.
        val barcodeResult = bundle.getString("barcode_arg")

        with(fragment) {
            lifecycleScope.launch(Dispatchers.IO) {
               // This resolves to the fragment's barcodeOperation taking the string, not this
               // listener's two-argument method of the same name.
               barcodeOperation(barcodeResult)
            }
        }
    }

    /**
     * Multiple items select result
     */
    private fun moveQtyKindDialogResult(fragment: InventoryOperationsFragment, bundle: Bundle) {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getItemsArg(bundle)
        } else {
            bundle.getSerializable("items")
        }
        // Anything other than a list is ignored.
        if (data is ArrayList<*>) {
            // The first element's data type decides the branch for the whole list. The list must
            // not be empty, because first() throws on an empty list.
            val firstItem = data.first() as Item
            val firstItemData = firstItem.data

            if (firstItemData is Package) {
                val filledPackages = ArrayList<Int>()
                data.forEach {
                    val item = it as Item
                    val packageData = item.data as Package
                    val packageId = packageData.id
                    // A checked item with package id "12" yields 12. An unchecked item, or an id
                    // that does not parse as an integer, yields null and is skipped.
                    val id = if (item.isCheck && packageId != null) packageId.toIntOrNull() else null
                    if (id != null) {
                        filledPackages.add(id)
                    }
                }
                with(fragment) {
                    // The lambda only captures the ids; printPackages runs when
                    // startPrintAnimation invokes it.
                    val dialog: suspend () -> PrintResponse = { printPackages(filledPackages) }
                    startPrintAnimation(dialog)
                }
            } else if (firstItemData is ShippingCarrierResponse.CarrierLabel) {
                // Builds a deferred job that prints the checked carrier labels for the loaded
                // order, or returns an error response when no order id is available.
                val dialog = multiItemsCarrierResult(fragment, data)
                with(fragment) {
                    startPrintAnimation(dialog)
                }
            }
        }
    }

    /** Prints the checked carrier labels of the loaded order. */
    private fun multiItemsCarrierResult(fragment: InventoryOperationsFragment, items: List<*>): suspend () -> PrintResponse = {
        val labelIds = items.map { it as Item }.filter { it.isCheck }.mapNotNull { (it.data as ShippingCarrierResponse.CarrierLabel).id }
        fragment.viewModel.order?.id?.let { orderId ->
            (fragment.viewModel.printRepository as PrintOperationsRepositoryImpl).onlinePrintRepository
                .print(PrintRequest.createShippingCarrierLabelRequest(orderId, labelIds))
        } ?: PrintResponse.error()
    }

    /**
     * Single item select result
     */
    private fun moveQtyDialogResult(fragment: InventoryOperationsFragment, bundle: Bundle) {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getItemArg(bundle)
        } else {
            bundle.getSerializable("item")
        }
        val context = fragment.requireContext()
        // The ids 1 to 5 of these items are what get matched below; the localized titles play no
        // part in the choice.
        val pickingOperationsItem = Item(context.getString(R.string.picking_operations), 1)
        val deliverySlipItem = Item(context.getString(R.string.delivery_slip), 2)
        val packagesItem = Item(context.getString(R.string.packages), 3)
        val productLabelItem = Item(context.getString(R.string.product_label), 4)
        val shippingLabelItem = Item(context.getString(R.string.shipping_label), 5)

        with(fragment) {
            // Data that is not an Item, or an Item whose id is outside 1 to 5, does nothing.
            when (data) {
                is Item -> {
                    when (data.id) {
                        // For example, a chosen item with id 1 prints the picking operations
                        // through the print animation.
                        pickingOperationsItem.id -> {
                            val dialog: suspend () -> PrintResponse = { printOrder() }
                            startPrintAnimation(dialog)
                        }
                        deliverySlipItem.id -> {
                            val dialog: suspend () -> PrintResponse = { singleItemDeliverySlipReport() }
                            startPrintAnimation(dialog)
                        }
                        packagesItem.id -> {
                            // Id 3 opens the package options on the main thread instead of
                            // printing right away.
                            lifecycleScope.launch(Dispatchers.Main) {
                                showPackageOptions()
                            }
                        }
                        productLabelItem.id -> {
                            val dialog: suspend () -> PrintResponse = { printSingleItem() }
                            startPrintAnimation(dialog)
                        }
                        shippingLabelItem.id -> {
                            // Id 5 shows the shipping carrier levels, launched on the lifecycle
                            // scope's default main dispatcher.
                            lifecycleScope.launch {
                                showShippingCarrierLevels()
                            }
                        }
                    }
                }
            }
        }
    }
}
