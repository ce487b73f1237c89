/*
 * Describes one product variant. Every member is nullable and has no default, so each implementer
 * must supply all of them.
 */
package com.pelterio.wms.data.model.order

interface ProductVariant {
    val barcodes: List<String>?
    val id: Int?
    val name: String?
    val productId: Int?
    val values: List<String>?
}
