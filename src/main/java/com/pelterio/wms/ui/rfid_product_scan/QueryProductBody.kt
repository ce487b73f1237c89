/*
 * Matches a scanned tag against each product's RFID list and adds the hit to productIdSet. It then
 * publishes all matches sorted by id on ordersLiveData and pulses productsLiveData true then
 * false; an unmatched tag posts only false.
 */
package com.pelterio.wms.ui.rfid_product_scan

import com.pelterio.wms.data.model.RfidUiProduct
import com.pelterio.wms.data.model.order.ProductData
import com.pelterio.wms.data.model.order.ProductDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun RfidScanViewModel.queryProductBody(rfid: String) {
    val trimmedRfid = rfid.replace("\\s".toRegex(), "")
    // A product without an RFID list matches no scanned tag
    val product =
        productList.firstOrNull {
            // yield lets cancellation and other coroutines run between items of a long list.
            yield()
            it is ProductDetails && (it.rfids?.firstOrNull { r ->
                r?.replace("\\s".toRegex(), "")
                    .equals(trimmedRfid, true)
            } != null)
        }
    if (product == null) {
        delay(100)
        productsLiveData.postValue(false)
        return
    }
    productIdSet.add(
        RfidUiProduct(
            rfid = rfid,
            productId = product.id.toString(),
            product = product
        )
    )
    yield()
    val productDataList = productIdSet.sortedBy { it.productId }.map {
        yield()
        // Each entry keeps the tag as scanned, whitespace included, not the trimmed form.
        ProductData(
            product = it.product,
            rfidTag = it.rfid
        )
    }
    ordersLiveData.postValue(productDataList)
    delay(100)
    productsLiveData.postValue(true)
    yield()
    delay(100)
    productsLiveData.postValue(false)
}
