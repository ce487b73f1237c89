/*
 * Describes a product line in which every property defaults to null, so implementations override
 * only what they carry. The package and lot accessors are derived from productPackages and
 * lotSerialNumber unless an implementation overrides them.
 */
package com.pelterio.wms.data.model.order

import java.io.Serializable

interface Product : Serializable {

    val name: String?
        get() = null
    val state: String?
        get() = null
    val productCode: String?
        get() = null
    val productPackages: List<String>?
        get() = null
    val productVariant: List<ProductVariant>?
        get() = null
    // First package entry that is not numeric
    val packageName: String?
        get() = productPackages?.find { it?.toDoubleOrNull() == null }
    // First package entry that is numeric
    val packageId: String?
        get() = productPackages?.find { it?.toDoubleOrNull() != null }
    /**
     * Read as a pair: lotId is the first entry and lotName the last, so a one-element list gives
     * the same value for both.
     */
    val lotSerialNumber: List<String>?
        get() = null
    val lotId: String?
        get() = lotSerialNumber?.firstOrNull()
    val lotName: String?
        get() = lotSerialNumber?.lastOrNull()
    val productInputStatus: Boolean?
        get() = null
    val quantityDone: Double?
        get() = null
    val productUomQty: Double?
        get() = null
    val locationName: String?
        get() = null
    val locationId: String?
        get() = null
    val tracking: String?
        get() = null
    val quantIds: List<Quant>?
        get() = null
    val id: Int?
        get() = null
    val productId: Int?
        get() = null
    val onHand: Double?
        get() = null
    /**
     * For productPackages ["12", "Box A"], packageId is "12", packageName is "Box A", and this is
     * true; a list of only numbers gives false.
     */
    val isInsideThePackage: Boolean
        get() = packageName != null

    override fun equals(other: Any?): Boolean
}
