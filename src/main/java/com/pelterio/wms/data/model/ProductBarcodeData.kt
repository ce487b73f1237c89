/*
 * Gson-mapped barcode entry that fulfils ProductBarcode; barcode is non-null with a default, while
 * variantId is read from the "_variant_id" key and may be null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.ProductBarcode
import com.google.gson.annotations.SerializedName

@Keep
data class ProductBarcodeData(
    @SerializedName("barcode")
    override var barcode: String = "",
    @SerializedName("_variant_id")
    override var variantId: Int? = null
) : ProductBarcode {
    override fun toString(): String {
        return "ProductBarcodeData(barcode=$barcode, variantId=$variantId)"
    }
}
