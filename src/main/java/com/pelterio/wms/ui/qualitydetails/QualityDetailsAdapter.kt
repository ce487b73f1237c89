/*
 * Shows one kind of quality-detail row, fixed for each adapter instance by the constructor's
 * viewType: 0 gives alert rows, 1 gives check rows, and any other value gives control-point rows.
 * onCreateViewHolder inflates the data-binding layout for that kind and wraps it in the matching
 * holder. onBindViewHolder casts the list item to the matching model, fills three text views and
 * attaches a ProductItemClickListener that carries the quality type. setQualityType must run
 * before the first bind, and the companion supplies one diff callback for each of the three kinds.
 */
package com.pelterio.wms.ui.qualitydetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelterio.wms.R
import com.pelterio.wms.data.model.ControlPointItem
import com.pelterio.wms.data.model.QualityAlertItem
import com.pelterio.wms.data.model.QualityCheckItem
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.productinfo.ProductItemClickListener
import app.ui.binding.ConstraintBaseBinding
import app.ui.binding.ItemCardBindingBase
import app.ui.binding.RowDetailBaseBinding

class QualityDetailsAdapter(diffCallback: DiffUtil.ItemCallback<Any>,val viewType: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Every bind branch reads this value, so binding before setQualityType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qualityType : String

    fun setQualityType(qualType : String){
        qualityType = qualType
    }

    /**
     * The viewType parameter shadows the property, which is why the branches below go through
     * this.viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is chosen by the adapter's own type, not by the requested view type
        when (this.viewType) {
             0-> {
                val binding =
                    DataBindingUtil.inflate<ConstraintBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_quality_alert,
                        parent,
                        false
                    )
                 return QualityDetailBindingHolder(binding)
            }

            1-> {
                val binding =
                    DataBindingUtil.inflate<ItemCardBindingBase>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_quality_check,
                        parent,
                        false
                    )
                return QualityRowBindingHolder(binding)
            }
            2-> {
                val binding =
                    DataBindingUtil.inflate<RowDetailBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_quality_control,
                        parent,
                        false
                    )
                return QualityItemBindingHolder(binding)
            }
        }
        // This fallback covers any adapter type other than 0, 1 or 2 and inflates the same layout
        // as type 2, matching the else branch in onBindViewHolder.
        val binding =
            DataBindingUtil.inflate<RowDetailBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_quality_control,
                parent,
                false
            )
        return QualityItemBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Every submitted item must be a QualityAlertItem, or the cast throws
                // ClassCastException; productId needs at least two entries because index 1 is
                // displayed.
                val qualityItem: QualityAlertItem = getItem(position) as QualityAlertItem
                val view = holder as QualityDetailBindingHolder
                view.binding.firstTextView.text = qualityItem.name.toString()
                view.binding.titleView.text = qualityItem.title.toString()
                view.binding.secondTextView.text = qualityItem.productId[1].toString()
                // The final argument is 1 for alert rows, 2 for check rows and 3 for control rows,
                // so the listener can tell the three row kinds apart.
                view.binding.rootLayout.setOnClickListener(ProductItemClickListener(qualityType, qualityItem, view, 1))
            }
            1 -> {
                // Items must be QualityCheckItem, and productId again needs at least two entries
                // for index 1.
                val qualityItem: QualityCheckItem = getItem(position) as QualityCheckItem
                val view = holder as QualityRowBindingHolder
                view.binding.subtitleView.text = qualityItem.name.toString()
                view.binding.titleView.text = qualityItem.title.toString()
                view.binding.detailView.text = qualityItem.productId[1].toString()
                view.binding.rootLayout.setOnClickListener(ProductItemClickListener(qualityType, qualityItem, view, 2))
            }
            else -> {
                // Items must be ControlPointItem, and products must not be empty because the first
                // product's name is shown.
                val qualityItem: ControlPointItem = getItem(position) as ControlPointItem
                val view = holder as QualityItemBindingHolder
                view.binding.labelText.text = qualityItem.name.toString()
                view.binding.valueText.text = qualityItem.title.toString()
                view.binding.countText.text = qualityItem.products[0].name
                view.binding.rootLayout.setOnClickListener(ProductItemClickListener(qualityType, qualityItem, view, 3))
            }

        }
    }

    /**
     * These callbacks are shared by all adapter instances; the fragment pairs control with type 2,
     * check with type 1 and alert with type 0.
     */
    companion object{
        val alertDiffCallback =
            BatchItemDiffCallback(6)
        val checkDiffCallback =
            BatchItemDiffCallback(7)
        val controlDiffCallback =
            BatchItemDiffCallback(8)
    }
}
