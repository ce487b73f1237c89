/*
 * Holds one product's data for a warehouse operation, filled by Gson from JSON and exposed through
 * the ProductDetails interface. Most properties override that interface, while onHandDetails,
 * prodBarcode, putaway, expiration_date and inventory_location exist only here. The name property
 * is an alias over productName, not a separate value.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.ProductDetails
import com.google.gson.annotations.SerializedName

@Keep
data class OperationProductDetails(

    @SerializedName("id") override var id: Int? = null,
    @SerializedName("image") override var image: String? = null,
    @SerializedName("product_out") override var productOut: Int? = null,
    @SerializedName("storage_capacity") override var storageCapacity: Int? = null,
    @SerializedName("on_hand_details") var onHandDetails: List<OnHandDetailsItem>? = null,
    @SerializedName("variant") override var variant: Int? = null,
    @SerializedName("sold_unit") override var soldUnit: Double? = null,
    @SerializedName("product_in") override var productIn: Int? = null,
    @SerializedName("purchase_unit") override var purchaseUnit: Double? = null,
    @SerializedName("lot_serial_number") override var lotSerialNumber: List<String>? = null,
    @SerializedName("prod_barcode") var prodBarcode: List<String>? = null,
    @SerializedName("on_hand") override var onHand: Double? = null,
    @SerializedName("product_code") override var productCode: String? = null,
    @SerializedName("barcode") override var barcode: List<String>? = null,
    @SerializedName("rfid_tags") override var rfids: List<String>? = null,
    @SerializedName("putaway") var putaway: Int? = null,
    @SerializedName("product_name") override var productName: String? = null,
    @SerializedName("expiration_date") var expiration_date: Boolean? = null,
    @SerializedName("tracking") override var tracking: String? = null,
    @SerializedName("inventory_location") var inventory_location: String? = null,
    override var productId: Int? = null,
    override var quantityDone: Double? = null,
    override var productUomQty: Double? = null,
    override var productInputStatus: Boolean? = null,
    @SerializedName("product_variants") override var productVariant: List<ProductVariantData>? = null,

    ) : ProductDetails {

    // The display name is stored as the product name.
    override var name: String?
        get() = productName
        set(value) {
            // name has no backing field, so Gson neither reads nor writes it, and assigning name
            // changes the value serialized under product_name.
            productName = value
        }

}
