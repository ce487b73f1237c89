package com.pelterio.wms.data.model.order

/**
 * Every member is nullable, so callers must handle a missing id, route or barcode.
 */
interface Barcode {
    val id: Int?
    val route: String?
    val barcode: String?
}
