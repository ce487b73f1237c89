/*
 * Describes one batch picking record as Gson reads it from JSON, with each property bound to its
 * snake_case key through SerializedName so the Kotlin names can differ from the wire names.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves that property
 * null, and callers must null-check before use. The fields typed List<String> expect JSON arrays
 * of strings, not single values. Being a data class, equality and copy compare all fields.
 */
data class BatchPickingItem(
    @SerializedName("sale_id") val saleId: Int? = null,
    @SerializedName("write_date") val writeDate: String? = null,
    @SerializedName("write_uid") val writeUid: List<String>? = null,
    @SerializedName("done_date") val doneDate: String? = null,
    @SerializedName("purchase_id") val purchaseId: Int? = null,
    @SerializedName("location_dest_id") val locationDestId: List<String>? = null,
    @SerializedName("schedule_date") val scheduleDate: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("create_uid") val createUid: List<String>? = null,
    @SerializedName("location_id") val locationId: List<String>? = null,
    @SerializedName("shipping_policy") val shippingPolicy: String? = null,
    @SerializedName("source_doc") val sourceDoc: String? = null,
    @SerializedName("partner_id") val partnerId: List<String>? = null,
    @SerializedName("rfid_tag") val rfidTag: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("deadline") val deadline: String? = null,
    @SerializedName("create_date") val createDate: String? = null,
    @SerializedName("operation_type_id") val operationTypeId: List<String>? = null
)
