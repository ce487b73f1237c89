/*
 * Tells RecyclerView's DiffUtil how to compare rows for lists of many model types through one
 * class, where the constructor's kind number chooses the model type both items are cast to.
 * areItemsTheSame decides whether two rows are the same entry, by id for most kinds and by name
 * for kinds 14 and 15. areContentsTheSame then decides, through the model's equals, whether that
 * entry must be rebound. DiffUtil asks about contents only for pairs already judged the same item,
 * so both methods must map each kind to the same type.
 */
package com.pelterio.wms.ui.batch

import androidx.recyclerview.widget.DiffUtil
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.BatchMoveItem
import com.pelterio.wms.data.model.BatchMoveLineItem
import com.pelterio.wms.data.model.BatchMoveSingleItem
import com.pelterio.wms.data.model.ControlPointItem
import com.pelterio.wms.data.model.CurrentStock
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.OperationDetailRFID
import com.pelterio.wms.data.model.ProductDetailRFID
import com.pelterio.wms.data.model.QualityAlertItem
import com.pelterio.wms.data.model.QualityCheckItem
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.dashboard.CountItem
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.data.model.order.ProductDetails

/**
 * kind is fixed per instance, so an adapter's list must hold only the type its kind maps to; any
 * other object makes the cast throw ClassCastException.
 */
class BatchItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Each branch casts both items and compares a key; with kind 2, two BatchMoveSingleItem
        // rows with matching id count as one entry even if other fields changed, which
        // areContentsTheSame then detects.
        return when (kind) {
            0 -> {
                // The as casts also smart-cast both parameters, so the following line can read id
                // without further checks.
                oldItem as BatchMoveLineItem
                newItem as BatchMoveLineItem
                oldItem.id == newItem.id
            }
            1 -> {
                oldItem as BatchMoveItem
                newItem as BatchMoveItem
                oldItem.id == newItem.id
            }
            2 -> {
                oldItem as BatchMoveSingleItem
                newItem as BatchMoveSingleItem
                oldItem.id == newItem.id
            }
            3 -> {
                oldItem as SourceInfoData
                newItem as SourceInfoData
                oldItem.id == newItem.id
            }
            4-> {
                oldItem as BatchDataItem
                newItem as BatchDataItem
                oldItem.id == newItem.id
            }
            5-> {
                oldItem as ProductDetailRFID
                newItem as ProductDetailRFID
                oldItem.id == newItem.id
            }
            6-> {
                oldItem as QualityAlertItem
                newItem as QualityAlertItem
                oldItem.id == newItem.id
            }
            7-> {
                oldItem as QualityCheckItem
                newItem as QualityCheckItem
                oldItem.id == newItem.id
            }
            8-> {
                oldItem as ControlPointItem
                newItem as ControlPointItem
                oldItem.id == newItem.id
            }
            9-> {
                oldItem as SourceScanIdsItem
                newItem as SourceScanIdsItem
                oldItem.id == newItem.id
            }
            10-> {
                oldItem as OperationDetailRFID
                newItem as OperationDetailRFID
                oldItem.id == newItem.id
            }
            11-> {
                oldItem as SearchItem
                newItem as SearchItem
                oldItem.id == newItem.id
            }
            12-> {
                oldItem as Item
                newItem as Item
                oldItem.id == newItem.id
            }
            13-> {
                // Kind 13 repeats kind 12's Item comparison, so either number works for an Item
                // list.
                oldItem as Item
                newItem as Item
                oldItem.id == newItem.id
            }

            // CountItem rows are keyed by name, not id, so names should be unique within a list
            // for DiffUtil to match moves and updates to the right row.
            14-> {
                oldItem as CountItem
                newItem as CountItem
                oldItem.name == newItem.name
            }
            // PackageData is also keyed by name, with the same need for unique names.
            15-> {
                oldItem as PackageData
                newItem as PackageData
                oldItem.name == newItem.name
            }
            16-> {
                oldItem as ProductData
                newItem as ProductData
                oldItem.id == newItem.id
            }
            17-> {
                oldItem as ProductDetails
                newItem as ProductDetails
                oldItem.id == newItem.id
            }
            18-> {
                oldItem as CurrentStock
                newItem as CurrentStock
                oldItem.id == newItem.id
            }
            19-> {
                oldItem as Product
                newItem as Product
                oldItem.id == newItem.id
            }
            20-> {
                oldItem as Order
                newItem as Order
                oldItem.id == newItem.id
            }
            // Kind 21 and the else branch repeat kind 19's Product comparison, so any number not
            // listed, including a negative one, is treated as a Product list.
            21-> {
                oldItem as Product
                newItem as Product
                oldItem.id == newItem.id
            }
            else -> {
                oldItem as Product
                newItem as Product
                oldItem.id == newItem.id
            }
        }
    }

    /**
     * Called only for pairs that areItemsTheSame accepted; returning false makes the adapter
     * rebind that row rather than remove and insert it.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Uses the same kind-to-type mapping as areItemsTheSame; changing a type in one method but
        // not the other would cast the wrong class here.
        return when (kind) {
            0 -> {
                oldItem as BatchMoveLineItem
                newItem as BatchMoveLineItem
                // Content sameness is whatever equals the model defines: a data class compares its
                // primary constructor properties, otherwise equals falls back to reference
                // identity, so freshly built objects would always differ.
                oldItem.equals(newItem)
            }
            1 -> {
                oldItem as BatchMoveItem
                newItem as BatchMoveItem
                oldItem.equals(newItem)
            }
            2 -> {
                oldItem as BatchMoveSingleItem
                newItem as BatchMoveSingleItem
                oldItem.equals(newItem)
            }
            3 -> {
                oldItem as SourceInfoData
                newItem as SourceInfoData
                oldItem.equals(newItem)
            }
            4-> {
                oldItem as BatchDataItem
                newItem as BatchDataItem
                oldItem.equals(newItem)
            }
            5-> {
                oldItem as ProductDetailRFID
                newItem as ProductDetailRFID
                oldItem.equals(newItem)
            }
            6-> {
                oldItem as QualityAlertItem
                newItem as QualityAlertItem
                oldItem.equals(newItem)
            }
            7-> {
                oldItem as QualityCheckItem
                newItem as QualityCheckItem
                oldItem.equals(newItem)
            }
            8-> {
                oldItem as ControlPointItem
                newItem as ControlPointItem
                oldItem.equals(newItem)
            }
            9-> {
                oldItem as SourceScanIdsItem
                newItem as SourceScanIdsItem
                oldItem.equals(newItem)
            }
            10-> {
                oldItem as OperationDetailRFID
                newItem as OperationDetailRFID
                oldItem.equals(newItem)
            }
            11-> {
                oldItem as SearchItem
                newItem as SearchItem
                oldItem.equals(newItem)
            }
            12-> {
                oldItem as Item
                newItem as Item
                oldItem.equals(newItem)
            }
            13-> {
                oldItem as Item
                newItem as Item
                oldItem.equals(newItem)
            }
            // For kind 14, a CountItem whose name stays but whose other properties change passes
            // areItemsTheSame and fails here if equals covers those properties, so the row updates
            // in place.
            14-> {
                oldItem as CountItem
                newItem as CountItem
                oldItem.equals(newItem)
            }
            15-> {
                oldItem as PackageData
                newItem as PackageData
                oldItem.equals(newItem)
            }

            16-> {
                oldItem as ProductData
                newItem as ProductData
                oldItem.equals(newItem)
            }
            17-> {
                oldItem as ProductDetails
                newItem as ProductDetails
                oldItem.equals(newItem)
            }
            18-> {
                oldItem as CurrentStock
                newItem as CurrentStock
                oldItem.equals(newItem)
            }
            19-> {
                oldItem as Product
                newItem as Product
                oldItem.equals(newItem)
            }
            20-> {
                oldItem as Order
                newItem as Order
                oldItem.equals(newItem)
            }
            21-> {
                oldItem as Product
                newItem as Product
                oldItem.equals(newItem)
            }
            else -> {
                // Unknown kinds compare contents as Product too, matching the else branch of
                // areItemsTheSame.
                oldItem as Product
                newItem as Product
                oldItem.equals(newItem)
            }
        }
    }
}
