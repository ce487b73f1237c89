/*
 * Shows at most one row, holding a lot label and a serial label built from lotNumber and
 * serialNumber. The row exists only while at least one of the two is set.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding
import com.pelterio.wms.R

class InfoAdapter()  : RecyclerView.Adapter<InfoViewHolder>() {
    var lotNumber: String? = null
    var serialNumber: String? = null

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        return InfoViewHolder(this,
            DataBindingUtil.inflate<TextPairBinding>(
                LayoutInflater.from(
                    parent.getContext()
                ), R.layout.row_inventory_header,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InfoViewHolder,
        pos: Int
    ) {
        // Both texts are hidden first so a reused row never keeps a label from an earlier bind.
        // Each is shown again only when its value is non-null, so lot A12 gives the lot_text
        // string followed by ": A12".
        val context = holder.binding.root.context
        holder.binding.secondText.visibility = View.GONE
        holder.binding.firstText.visibility = View.GONE
        if(holder.item.lotNumber!=null)
        {
           val text=context.getString(R.string.lot_text) + ": " + holder.item.lotNumber
            holder.binding.firstText.text=text
            holder.binding.firstText.visibility = View.VISIBLE
        }
        if(holder.item.serialNumber!=null)
        {
            val text=context.getString(R.string.serial) + ": " + holder.item.serialNumber
            holder.binding.secondText.text=text
            holder.binding.secondText.visibility = View.VISIBLE
        }

    }

    /**
     * Zero items when both are null and one otherwise, so binding only ever happens at position 0.
     */
    override fun getItemCount(): Int {
        if (lotNumber == null && serialNumber == null)
            return 0
        return 1

    }
}
