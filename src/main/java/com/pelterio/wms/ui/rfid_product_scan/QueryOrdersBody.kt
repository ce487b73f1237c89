/*
 * Matches a scanned tag against the loaded orders and records the hit. It then republishes all
 * matches, sorted, and pulses messageLiveData true then false; a miss posts only false.
 */
package com.pelterio.wms.ui.rfid_product_scan

import com.pelterio.wms.data.model.RfidUiOrder
import com.pelterio.wms.data.model.order.RfidOrderData
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun RfidScanViewModel.queryOrdersBody(rfid: String) {
    val order =
        orderList.firstOrNull {
            yield()
            // Whitespace is stripped and case is ignored, so "E2 00a" matches "e200A"; a null
            // rfidTag never matches.
            it.rfidTag?.replace("\\s".toRegex(), "").equals(rfid.replace("\\s".toRegex(), ""), true)
        }
    if (order == null) {
        delay(100)
        messageLiveData.postValue(false)
        return
    }
    orderIdSet.add(
        RfidUiOrder(
            rfid = rfid,
            productId = order.id.toString(),
            order = order
        )
    )
    yield()
    // productId is a string, so ids 10 and 9 sort as "10" before "9".
    val errorList = orderIdSet.sortedBy { it.productId }.map {
        yield()
        RfidOrderData(it.order)
    }
    errorLiveData.postValue(errorList)
    delay(100)
    messageLiveData.postValue(true)
    yield()
    delay(100)
    messageLiveData.postValue(false)
}
