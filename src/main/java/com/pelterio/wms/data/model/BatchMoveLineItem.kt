/*
 * Carries one move line that Gson builds from JSON, with each property bound to its snake_case
 * key, and nests the quant_ids entries as BatchQuantIdsItem objects.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep holds the properties from being renamed or stripped by shrinking, which Gson's reflection
 * needs; every property defaults to null, so an absent key leaves it null.
 */
@Keep
data class BatchMoveLineItem(
    @SerializedName("product")
    val product: String? = null,
    
    @SerializedName("quant_ids")
    val quantIds: List<BatchQuantIdsItem>? = null,
    
    @SerializedName("picking_id")
    val pickingId: Int? = null,
    
    @SerializedName("picking_name")
    val pickingName: String? = null,
    
    @SerializedName("product_id")
    val productId: Int? = null,
    
    @SerializedName("quantity_done")
    val quantityDone: Double? = null,
    
    @SerializedName("id")
    val id: Int? = null,
    
    @SerializedName("product_code")
    val productCode: String? = null,
    
    @SerializedName("product_uom_qty")
    val productUomQty: Double? = null
)
