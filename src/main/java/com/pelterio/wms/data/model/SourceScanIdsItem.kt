/*
 * Holds one product line from a source-scan response, parsed by Gson and exposed through the
 * Product interface so shared product code can read it. Most fields come from snake_case JSON
 * keys, while the location id and name are derived from one array on each read.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson locates by reflection.
 */
@Keep
data class SourceScanIdsItem(
    @SerializedName("id")
    override val id: Int? = null,

    @SerializedName("product_id")
    override var productId: Int? = null,

    @SerializedName("product")
    override val name: String? = null,

    @SerializedName("product_code")
    override val productCode: String? = null,

    @SerializedName("quant_ids")
    override val quantIds: List<QuantIdsItem>? = null,

    @SerializedName("quantity_done")
    override var quantityDone: Double? = null,

    @SerializedName("product_uom_qty")
    override var productUomQty: Double? = null,

    override var productInputStatus: Boolean? = false,

    @SerializedName("product_packages")
    override val productPackages: List<String>? = null,

    @SerializedName("lot_id")
    override val lotSerialNumber: List<String>? = null,

    @SerializedName("location_id")
    val locationArray: List<String>? = null,

    @SerializedName("on_hand")
    override var onHand: Double? = null,

    @SerializedName("tracking")
    override var tracking: String? = null,

    @SerializedName("product_variants")
    override val productVariant: List<ProductVariantData>? = null,

    ): Product {

    // The location pair arrives as [id, name].
    override val locationId: String?
        get() = locationArray?.first()
    /**
     * For ["7", "Shelf A"] the id is "7" and the name "Shelf A"; a one-element list gives the same
     * value for both, and an empty list makes first() throw.
     */
    override val locationName: String?
        get() = locationArray?.last()

}
