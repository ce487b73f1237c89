/*
 * Handles a click on a product row by navigating to the product details bottom sheet with the
 * product as its argument. Navigation goes through the adapter's fragment, cast to
 * InventoryAdjustmentFragment. Both branches use the same destination and product argument; they
 * differ only in the extra flag added to the bundle.
 */
package app.stock

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.ProductDetails
import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentFragment
import tasks.BundleUtils

// type 0 opens the product details, any other type opens them for relocation
class NavigationClickListener(
    val adapter: StockAdapter,
    val productDetails: ProductDetails,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The cast needs the adapter's fragment to be an InventoryAdjustmentFragment or
                // null; when it is null, the null-safe chain skips navigation and the click does
                // nothing.
                val fragment =
                    adapter.fragment as InventoryAdjustmentFragment?
                fragment?.findNavController()?.navigate(
                    R.id.productDetailsBottomSheetFragment,
                    BundleUtils.bundleOf(
                        Pair("product_details_arg", productDetails),
                        Pair("dfsf", true)
                    )
                )
            }

            else -> {
                // The relocate flag is passed as the String "true", while the type-0 branch passes
                // its flag as the Boolean true.
                val fragment =
                    adapter.fragment as InventoryAdjustmentFragment?
                fragment?.findNavController()?.navigate(
                    R.id.productDetailsBottomSheetFragment,
                    BundleUtils.bundleOf(Pair("product_details_arg", productDetails),Pair("is_relocate","true"))
                )


            }
        }
    }
}
