/*
 * Extension functions that chain single-row DAO calls. One stores an operation product, then each
 * of its variants with their barcodes; the other rewrites the move list of every named source.
 */
@file:JvmName("ProductOperationDAODefaults")

package com.pelterio.wms.database.dao

import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.ProductBarcodeData

suspend fun OperationProductDetailsDao.saveOperationDetails(details: OperationProductDetails){
    insertOperationProducts(details)
    details.productVariant?.let {
        for(data in it){
            // Variants get productId set to the parent's id, but barcodes are linked through the
            // variant's own id.
            val pvData = data.copy(productId = details.id)
            insertProductVariant(pvData)
            data.barcodes?.let {
                for(barcode in it){
                    saveProductBarcode(ProductBarcodeData(barcode, data.id))
                }
            }
        }
    }
}

// Stores every source's moves again with their done quantity cleared
fun SourceInfoDao.resetSourceScanQuantities() {
    for (data in getAllSourceInfos()) {
        val moveIds = data.moveIds?.map { it?.copy(quantityDone = 0.0) }
        val name = data.name
        if (name != null) {
            updateMoveIds(name, moveIds)
        }
    }
}
