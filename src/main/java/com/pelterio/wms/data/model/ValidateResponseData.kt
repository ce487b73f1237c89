/*
 * The data part of a picking validation answer. Gson reads the "picking_id" key into orderId, plus
 * the barcode, the stock products and a message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateResponseData(
    @field:SerializedName("picking_id") val orderId: Int? = null,
    @field:SerializedName("barcode") val barcode: String? = null,
    @field:SerializedName("stock_products") val stockProducts: List<ProductBarcodeData>? = null,
    @field:SerializedName("message") val message: String? = null
)
