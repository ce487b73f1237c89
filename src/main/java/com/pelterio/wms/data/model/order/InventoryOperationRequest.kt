/*
 * Request body for an inventory operation, combining the order id, its product lines, a barcode, a
 * backorder flag and quality checks.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import com.pelterio.wms.data.model.quality.QualityRequest
import com.google.gson.annotations.SerializedName

/**
 * Only barcode has no SerializedName, so its JSON key is the Kotlin field name; qualityCheck is a
 * var and can be filled in after construction.
 */
@Keep
data class InventoryOperationRequest(
    @SerializedName("picking_id")
    val orderId: Int?,
    @SerializedName("move_line_ids")
    val products: List<InventoryOperationProduct>?,
    val barcode: String?,
    @SerializedName("create_backorder")
    val isCreateBackorder: Boolean?,
    @SerializedName("quality_check")
    var qualityCheck: MutableList<QualityRequest.Data.QualityCheckReq>? = null
)
