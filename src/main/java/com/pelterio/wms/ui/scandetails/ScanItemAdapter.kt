/*
 * Binds one RecyclerView list in one of two modes fixed by the constructor's type. Type 0 shows
 * scan source rows with quantity progress and input and edit buttons, and any other type shows
 * RFID rows with tag, name and company. onCreateViewHolder and onBindViewHolder both switch on the
 * same type, so the holder cast during binding matches the holder that was inflated. payload must
 * be set before binding: a String scan result for type 0, or a list of OperationDetailRFID
 * otherwise, which each row hands to its click listener.
 */
package com.pelterio.wms.ui.scandetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogButtonsBinding3
import app.ui.binding.TwoTextBindingBase
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.productinfo.ProductItemClickListener
import java.io.Serializable

/**
 * type is separate from the RecyclerView viewType, so every row in one adapter uses the same
 * layout.
 */
class ScanItemAdapter(diffCallback: DiffUtil.ItemCallback<Any>, val type:Int) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    var payload: Serializable? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(type){
            0 // scan adapter
            ->{
                holder as ScanDetailBindingHolder
                val source  = getItem(position) as SourceScanIdsItem
                val result = payload as String
                holder.itemInOutStockBinding.apply {
                    this.titleText.text = source.name
                    this.messageText.text = source.productCode
                    val reqQtyString = source.productUomQty!!.toInt().toString()
                    this.productInput.text = reqQtyString
                    // The footer shows done over required quantity, e.g. 3 done of 5 required
                    // reads "3/5 Units".
                    this.footerText.text = "${source.quantityDone!!.toInt()}/${source.productUomQty!!.toInt()} Units"
                    // Only an exact true hides the button, so a null status keeps it visible.
                    if (source.productInputStatus==true){ //hide input button
                        this.productInput.visibility = View.GONE
                    } else {
                        this.productInput.visibility = View.VISIBLE
                    }

                    // Listener type 0 opens product input and type 1 opens product edit. Each bind
                    // creates new listeners that hold the current item and holder.
                    this.productInput.setOnClickListener(
                        ScanItemClickListener(result, source, holder, 0))

                    val listener = ScanItemClickListener(result, source, holder, 1)
                    this.productEdit.setOnClickListener(listener)

                }
            }
            else // rfid adapter
            ->{
                holder as ScanRowBindingHolder
                val source  = getItem(position) as OperationDetailRFID
                val rfidList = payload as ArrayList<OperationDetailRFID>
                holder.binding.apply {

                    this.thirdText.text = source.rfidTag
                    this.secondText.text = source.name
                    this.firstText.text = source.company

                    // Listener type 4 receives the whole payload list along with this row's item.
                    val listener = ProductItemClickListener(source, rfidList, holder, 4)
                    this.container.setOnClickListener(listener)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type){ //use viewType instead for display in List and Grid
            0 //scan adapter
            ->{
                val binding = DialogButtonsBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScanDetailBindingHolder(binding)
            }
            else //rfid item
            ->{
                val binding = TwoTextBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScanRowBindingHolder(binding)
            }
        }
    }

    /**
     * Shared diff callbacks for the constructor. ScanOperationListFragment pairs
     * DIFF_CALLBACK_RFID with type 1.
     */
    companion object{
        val DIFF_CALLBACK_SCAN = BatchItemDiffCallback(9)
        val DIFF_CALLBACK_RFID = BatchItemDiffCallback(10)
    }

}
