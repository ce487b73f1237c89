/*
 * Gson maps a JSON variant object onto the shared ProductVariant interface, so callers handle it
 * like any other variant.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.ProductVariant
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields; the JSON keys _template_id, barcode and
 * variant_values fill productId, barcodes and values.
 */
@Keep
data class ProductVariantData(
    @SerializedName("id") override var id: Int? = null,
    @SerializedName("_template_id") override var productId: Int? = null,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("barcode") override var barcodes: MutableList<String>? = null,
    @SerializedName("variant_values") override var values: MutableList<String>? = null
): ProductVariant
