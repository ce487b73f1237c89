/*
 * Carries one move decoded from JSON by Gson; unlike the move line types, it has no quant_ids or
 * quantity_done and adds description_picking and state.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep guards the fields Gson fills by reflection against shrinking, and since every property is
 * nullable with a null default, callers must handle null for each one.
 */
@Keep
data class BatchMoveSingleItem(
    @SerializedName("product")
    val product: String? = null,
    
    @SerializedName("picking_id")
    val pickingId: Int? = null,
    
    @SerializedName("description_picking")
    val descriptionPicking: String? = null,
    
    @SerializedName("product_id")
    val productId: Int? = null,
    
    @SerializedName("id")
    val id: Int? = null,
    
    @SerializedName("state")
    val state: String? = null,
    
    @SerializedName("product_code")
    val productCode: String? = null,
    
    @SerializedName("product_uom_qty")
    val productUomQty: Double? = null
)
