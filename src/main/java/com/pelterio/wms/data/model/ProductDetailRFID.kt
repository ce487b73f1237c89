/*
 * Holds a product's stock counts, units and identifying tags as Gson reads them from JSON, beside
 * a scan result. Every property is a nullable var defaulting to null, so absent keys stay null and
 * values can be set after parsing.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/**
 * scanResult has no SerializedName, so Gson maps it under its own name; expiration_date is typed
 * Boolean, not a date string.
 */
data class ProductDetailRFID(
	var scanResult: String? = null,
	@field:SerializedName("image")
	var image: String? = null,

	@field:SerializedName("product_out")
	var productOut: Int? = null,

	@field:SerializedName("storage_capacity")
	var storageCapacity: Int? = null,

	@field:SerializedName("variant")
	var variant: Int? = null,

	@field:SerializedName("sold_unit")
	var soldUnit: Double? = null,

	@field:SerializedName("product_in")
	var productIn: Int? = null,

	@field:SerializedName("purchase_unit")
	var purchaseUnit: Double? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("lot_serial_number")
	var lotSerialNumber: List<String>? = null,

	@field:SerializedName("rfid_tags")
	var rfidTags: List<String>? = null,

	@field:SerializedName("prod_barcode")
	var prodBarcode: List<String>? = null,

	@field:SerializedName("on_hand")
	var onHand: Double? = null,

	@field:SerializedName("product_code")
	var productCode: String? = null,

	@field:SerializedName("barcode")
	var barcode: List<String>? = null,

	@field:SerializedName("putaway")
	var putaway: Int? = null,

	@field:SerializedName("product_name")
	var productName: String? = null,

	@field:SerializedName("expiration_date")
	var expiration_date: Boolean? = null,
	@field:SerializedName("inventory_location")
	var inventory_location: String? = null,


)
