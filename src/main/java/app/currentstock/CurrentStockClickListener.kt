package app.currentstock

import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.stock.StockAdapter
import app.ui.binding.BaseCardTextsBinding
import com.pelterio.wms.R
import com.pelterio.wms.data.model.CurrentStock
import tasks.BundleUtils

/** A current stock row of StockAdapter (row_current_stock). */
class StockViewHolder(val adapter: StockAdapter, val binding: BaseCardTextsBinding) : RecyclerView.ViewHolder(binding.root)

/** A tap on a stock row opens that product's info screen by its barcode, as a scanned product does. */
class CurrentStockClickListener(
    val adapter: StockAdapter,
    val context: Context,
    val stock: CurrentStock,
    val holder: StockViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().navigate(
            R.id.productDetailsFragment,
            BundleUtils.bundleOf(Pair("scanResult", stock.barcode), Pair("fromScan", "fromScan"))
        )
    }
}
