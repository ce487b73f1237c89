/*
 * Reloads productList from the product repository in RFID online mode, first clearing scanned
 * matches and the posted list; loadingLiveData stays true meanwhile.
 */
package com.pelterio.wms.ui.rfid_product_scan

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode
import com.pelterio.wms.data.repository.product.ProductsDetailsRepositoryImpl

suspend fun RfidScanViewModel.fetchProductsBody() {
    loadingLiveData.postValue(true)
    productIdSet.clear()
    ordersLiveData.postValue(emptyList())
    productList.clear()
    // The cast throws ClassCastException unless productDetails is that implementation.
    val retrievedProducts = (productDetails as ProductsDetailsRepositoryImpl)
        .products(Config.RFID(Mode.Online))
    productList.addAll(retrievedProducts ?: listOf())
    loadingLiveData.postValue(false)
}
