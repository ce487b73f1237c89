/*
 * Holds one picking record read from JSON by Gson, with each property bound to the snake_case key
 * named in its annotation. Because every parameter is nullable and defaults to null, Kotlin also
 * generates a no-argument constructor, so any key missing from the JSON leaves its property null.
 * Dates arrive as unparsed strings, and related records such as locations, partners and users
 * arrive as lists of strings.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchPickingSingleItem(

	@field:SerializedName("sale_id")
	val saleId: Int? = null,

	@field:SerializedName("write_date")
	val writeDate: String? = null,

	@field:SerializedName("write_uid")
	val writeUid: List<String>? = null,

	@field:SerializedName("done_date")
	val doneDate: String? = null,

	@field:SerializedName("purchase_id")
	val purchaseId: Int? = null,

	@field:SerializedName("location_dest_id")
	val locationDestId: List<String>? = null,

	@field:SerializedName("schedule_date")
	val scheduleDate: String? = null,

	@field:SerializedName("priority")
	val priority: String? = null,

	@field:SerializedName("create_uid")
	val createUid: List<String>? = null,

	@field:SerializedName("location_id")
	val locationId: List<String>? = null,

	@field:SerializedName("shipping_policy")
	val shippingPolicy: String? = null,

	@field:SerializedName("source_doc")
	val sourceDoc: String? = null,

	@field:SerializedName("partner_id")
	val partnerId: List<String>? = null,

	@field:SerializedName("rfid_tag")
	val rfidTag: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("company")
	val company: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("deadline")
	val deadline: String? = null,

	@field:SerializedName("create_date")
	val createDate: String? = null,

	@field:SerializedName("operation_type_id")
	val operationTypeId: List<String>? = null
)
