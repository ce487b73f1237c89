/*
 * Describes an order as it arrives from the server, as a read-only contract that implementations
 * fill in. References such as locations, operation type, partner and users come as lists of
 * strings rather than single values. The order keeps products and moveProducts apart and carries
 * its quality-check flags alongside the checks themselves.
 */
package com.pelterio.wms.data.model.order

/**
 * Every field may be missing from the server, so all are nullable.
 */
interface Order {

    val id: Int?
    val name: String?
    val createDate: String?
    val writeDate: String?
    val scheduleDate: String?
    val deadline: String?
    val locationId: List<String>?
    val locationDestId: List<String>?
    val sourceDoc: String?
    val restrictScanTrackingNumber: String?
    val saleId: Int?
    val purchaseId: Int?
    val state: String?
    val shippingPolicy: String?
    val priority: String?
    val products: List<Product>?
    val moveProducts: List<Product>?
    val operationTypeId: List<String>?
    val partnerId: List<String>?
    val createUid: List<String>?
    val writeUid: List<String>?
    val company: String?
    val operationType: OperationType?
    val restrictScanSourceLocation: String?
    val qualityCheckTodo: Boolean?
    val qualityCheckFail: Boolean?
    val rfidTag: String?
    val qualityChecks: List<QualityCheck>?
    val doneDate: Boolean?
    val isOperationEnable: Boolean?

    override fun equals(other: Any?): Boolean
}
