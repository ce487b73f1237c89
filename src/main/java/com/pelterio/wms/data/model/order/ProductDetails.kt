/*
 * Declares the optional product fields a warehouse screen may show, on top of Product. Every
 * property has a default getter that returns null, so an implementer overrides only the fields its
 * source has, and callers must treat each field as possibly missing.
 */
package com.pelterio.wms.data.model.order

interface ProductDetails : Product {
    val availableQuantity: Double? get() = null
    val barcode: List<String>? get() = null
    val image: String? get() = null
    val inventoryDiffQuantity: Double? get() = null
    val inventoryQuantity: Double? get() = null
    val productIn: Int? get() = null
    val productName: String? get() = null
    val productOut: Int? get() = null
    val purchaseUnit: Double? get() = null
    val reservedQuantity: Double? get() = null
    val rfidTags: List<String>? get() = null
    val rfids: List<String>? get() = null
    val soldUnit: Double? get() = null
    val storageCapacity: Int? get() = null
    val variant: Int? get() = null
}
