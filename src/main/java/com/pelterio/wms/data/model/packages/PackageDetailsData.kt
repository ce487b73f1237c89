/*
 * Holds a package record that Gson fills from the JSON keys named in each SerializedName, and
 * exposes it through the PackageDetails interface. Nested QuantId entries carry product, lot, unit
 * and quantity lists. The products getter turns each entry into an OperationProductDetails and
 * rebuilds the whole list on every read rather than storing it.
 */
package com.pelterio.wms.data.model.packages

import androidx.annotation.Keep
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.order.PackageDetails
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing these fields, which Gson finds by
 * reflection; every field except id defaults to null.
 */
@Keep
data class PackageDetailsData(
    @SerializedName("id")
    override val id: String,

    @SerializedName("company_id")
    val companyId: List<String>? = null,

    @SerializedName("create_date")
    val create_date: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("location_id")
    val locationId: List<String>? = null,

    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("pack_date")
    override val packDate: String? = null,

    @SerializedName("package_use")
    val packageUse: List<String>? = null,

    @SerializedName("quant_ids")
    val quantIds: List<QuantId>? = null,

    @SerializedName("shipping_weight")
    val shippingWeight: Double? = null,

    @SerializedName("warehouse_id")
    val warehouseId: List<String>? = null,

    @SerializedName("weight")
    override val weight: Float? = null,

    @SerializedName("weight_is_kg")
    val weightIsKg: Boolean? = null,

    @SerializedName("weight_uom_name")
    override val weightUnit: String? = null,

    @SerializedName("weight_uom_rounding")
    val weightUomRounding: Double? = null,

    @SerializedName("write_date")
    val writeDate: String? = null,

    @SerializedName("write_uid")
    val writeUid: List<String>? = null,

    @SerializedName("ship_date")
    override val shipDate: String? = null,

    @SerializedName("scac")
    override val scac: String? = null,

    @SerializedName("carton_sscc")
    override val cartonSscc: String? = null,

    @SerializedName("pro_number")
    override val proNumber: String? = null,

    @SerializedName("bill_of_loading")
    override val billOfLoading: String? = null,

    @SerializedName("shipment_ref_number")
    override val shipmentRefNumber: String? = null,

    @SerializedName("rf_ship_via_id")
    override val rfShipViaId: List<String>? = null,

    @SerializedName("package_type_id")
    override val packageTypeId: List<String>? = null,

    @SerializedName("tracking_number")
    override val trackingNumber: String? = null,

    ) : PackageDetails {
    // One quant line of the package; the products getter below reads the first productId element
    // as a numeric id and the last element as the display name.
    @Keep
    data class QuantId(
        @SerializedName("lot_id")
        val lotId: List<String>? = null,

        @SerializedName("product_id")
        val productId: List<String>? = null,

        @SerializedName("product_uom_id")
        val productUomId: List<String>? = null,

        @SerializedName("quantity")
        val quantity: Double? = null
    )

    // Yields null when quantIds is null, otherwise one product per QuantId in the same order.
    override val products: List<Product>?
        get() = quantIds?.map { quantId ->

            val products = OperationProductDetails()

            // Product name without the bracketed code prefix, e.g. "[CODE] Name" -> "Name"
            products.name = runCatching {
                // last() throws on an empty list; runCatching turns that into null, and the
                // lastOrNull fallback is then null too, so an empty productId gives a null name.
                val product = quantId.productId?.last()
                // The non-greedy pattern strips every bracketed group, so ["7", "[AB-1] Bolt"]
                // gives the name "Bolt".
                product?.replace(Regex("\\[(.*?)\\]"), "")?.trim()
            }.getOrNull() ?: quantId.productId?.lastOrNull()

            /**
             * id and productId both take the parsed first element, so "7" becomes 7 in each.
             */
            products.id = quantId.productId?.firstOrNull()?.toInt()

            products.productId = quantId.productId?.firstOrNull()?.toInt()
            /**
             * quantityDone copies the raw quantity and stays null when the JSON omits it.
             */
            products.quantityDone = quantId.quantity
            return@map products

        }
}
