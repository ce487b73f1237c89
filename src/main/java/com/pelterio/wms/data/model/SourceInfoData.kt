/*
 * Holds one warehouse transfer record that Gson parses from JSON, and exposes it through the Order
 * interface. Most fields map one-to-one from snake_case JSON keys. Three Order members are
 * computed on each read from the stored lists and the raw operation type string, so nothing is
 * cached and every call recomputes.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.OperationType
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

@Keep
data class SourceInfoData(
    @SerializedName("id")
    override val id: Int? = null,

    @SerializedName("sale_id")
    override val saleId: Int? = null,

    @SerializedName("write_date")
    override val writeDate: String? = null,

    @SerializedName("move_ids")
    val moveSourceIds: List<MoveSourceIds>? = null,

    @SerializedName("move_line_ids")
    val moveIds: List<SourceScanIdsItem>? = null,

    @SerializedName("write_uid")
    override val writeUid: List<String>? = null,

    @SerializedName("done_date")
    override val doneDate: Boolean? = null,

    @SerializedName("purchase_id")
    override val purchaseId: Int? = null,

    @SerializedName("schedule_date")
    override val scheduleDate: String? = null,

    @SerializedName("priority")
    override val priority: String? = null,

    @SerializedName("company")
    override val company: String? = null,

    @SerializedName("source_doc")
    override val sourceDoc: String? = null,

    @SerializedName("create_uid")
    override val createUid: List<String>? = null,

    @SerializedName("shipping_policy")
    override val shippingPolicy: String? = null,

    @SerializedName("partner_id")
    override val partnerId: List<String>? = null,

    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("rfid_tag")
    override val rfidTag: String? = null,

    @SerializedName("state")
    override val state: String? = null,

    @SerializedName("deadline")
    override val deadline: String? = null,

    @SerializedName("create_date")
    override val createDate: String? = null,

    @SerializedName("operation_type_id")
    override val operationTypeId: List<String>? = null,

    @SerializedName("location_id")
    override val locationId: List<String>? = null,

    @SerializedName("location_dest_id")
    override val locationDestId: List<String>? = null,

    val typeID: String? = null,

    @SerializedName("operation_type")
    val _operationType: String? = null,

    @SerializedName("restrict_scan_source_location")
    override val restrictScanSourceLocation: String? = null,

    @SerializedName("restrict_scan_tracking_number")
    override val restrictScanTrackingNumber: String? = null,
    @SerializedName("check_ids")
    override val qualityChecks: List<QualityCheckData>? = null,
    @SerializedName("quality_check_todo")
    override val qualityCheckTodo: Boolean? = null,
    @SerializedName("quality_check_fail")
    override val qualityCheckFail: Boolean? = null,
    @SerializedName("can_be_validated")
    override val isOperationEnable: Boolean? = null
) : Order {
    // Order products come from the move_line_ids list. This compiles only because
    // SourceScanIdsItem is a Product subtype. The value is null when that key was absent.
    override val products: List<Product>?
        get() = moveIds

    // moveProducts reads the move_ids list, the counterpart of products above.
    override val moveProducts: List<Product>?
        get() = moveSourceIds

    // Matches the raw operation_type string case-insensitively, so "OUT_TYPE" yields DELIVERY. A
    // null or unrecognised value falls through to null rather than throwing.
    override val operationType: OperationType?
        get() = when {
            "pick".equals(_operationType, ignoreCase = true) -> OperationType.PICKING
            "pack".equals(_operationType, ignoreCase = true) -> OperationType.PACKING
            "internal".equals(_operationType, ignoreCase = true) -> OperationType.INTERNAL
            "out_type".equals(_operationType, ignoreCase = true) -> OperationType.DELIVERY
            "in_type".equals(_operationType, ignoreCase = true) -> OperationType.IN
            else -> null
        }
}
