/*
 * Holds one product's detail record as Gson reads it: every field is nullable with a null default,
 * so a key missing from the JSON leaves that field null instead of failing.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductDetailSingleDataItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("product_out") val productOut: Int? = null,
    @SerializedName("storage_capacity") val storageCapacity: Int? = null,
    @SerializedName("on_hand_details") val onHandDetails: List<OnHandDetailsSingleItem?>? = null,
    @SerializedName("variant") val variant: Int? = null,
    @SerializedName("sold_unit") val soldUnit: Double? = null,
    @SerializedName("product_in") val productIn: Int? = null,
    @SerializedName("purchase_unit") val purchaseUnit: Double? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("lot_serial_number") val lotSerialNumber: List<String?>? = null,
    @SerializedName("rfid_tags") val rfidTags: List<String?>? = null,
    @SerializedName("prod_barcode") val prodBarcode: List<String?>? = null,
    @SerializedName("on_hand") val onHand: Double? = null,
    @SerializedName("product_code") val productCode: String? = null,
    @SerializedName("barcode") val barcode: List<String?>? = null,
    @SerializedName("putaway") val putaway: Int? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("expiration_date") val expiration_date: Boolean? = null,
    @SerializedName("inventory_location") val inventory_location: String? = null
)
