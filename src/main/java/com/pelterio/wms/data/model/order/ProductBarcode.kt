/*
 * Pairs a barcode with a variant id that stays writable after creation.
 */
package com.pelterio.wms.data.model.order

interface ProductBarcode {
    var variantId: Int?
    val barcode: String?
}
