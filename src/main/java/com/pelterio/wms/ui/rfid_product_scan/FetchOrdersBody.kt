/*
 * Reloads orderList from the repository, first clearing earlier scan matches and errors;
 * scanResultLiveData stays true while the load runs.
 */
package com.pelterio.wms.ui.rfid_product_scan

suspend fun RfidScanViewModel.fetchOrdersBody() {
    scanResultLiveData.postValue(true)
    orderIdSet.clear()
    errorLiveData.postValue(emptyList())
    orderList.clear()
    val retrievedOrders = inventoryRepository.orders()
    orderList.addAll(retrievedOrders ?: listOf())
    scanResultLiveData.postValue(false)
}
