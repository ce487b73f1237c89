/*
 * Holds one record read from JSON by Gson, which matches each Kotlin property to the key named in
 * its SerializedName annotation. Every property is nullable and defaults to null, so a response
 * that leaves out a key still parses and that property stays null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class and its fields, which Gson's
 * reflection relies on. The JSON key decides the mapping, not the property name: move_ids fills
 * moveSourceIds and move_line_ids fills moveIds. Reference fields such as partner_id stay as lists
 * of strings and are not parsed further.
 */
@Keep
data class SourceInfoSingleData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("sale_id") val saleId: Int? = null,
    @SerializedName("write_date") val writeDate: String? = null,
    @SerializedName("move_ids") val moveSourceIds: List<MoveSourceSingleIds>? = null,
    @SerializedName("move_line_ids") val moveIds: List<SourceScanIdsSingleItem>? = null,
    @SerializedName("write_uid") val writeUid: List<String>? = null,
    @SerializedName("done_date") val doneDate: Boolean? = null,
    @SerializedName("purchase_id") val purchaseId: Int? = null,
    @SerializedName("schedule_date") val scheduleDate: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("source_doc") val sourceDoc: String? = null,
    @SerializedName("create_uid") val createUid: List<String>? = null,
    @SerializedName("shipping_policy") val shippingPolicy: String? = null,
    @SerializedName("partner_id") val partnerId: List<String>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rfid_tag") val rfidTag: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("deadline") val deadline: String? = null,
    @SerializedName("create_date") val createDate: String? = null,
    @SerializedName("operation_type_id") val operationTypeId: List<String>? = null,
    @SerializedName("location_id") val locationId: List<String>? = null,
    @SerializedName("location_dest_id") val locationDestId: List<String>? = null
)
