/*
 * Wraps another Product and forwards most properties to it. It keeps its own mutable quantities
 * and lot name, plus an RFID tag, variant values and an enabled flag. These are set once from the
 * wrapped product and can then diverge from it; equality, hashing and plus act on these local
 * values.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep

@Keep
class ProductData(product: Product, rfidTag: String? = null) : Product, Cloneable {
    /**
     * Forwarded properties read the wrapped product on every access instead of storing a snapshot.
     */
    private val delegate: Product = product
    var variantValue: List<String>? = null
    var rfidTag = rfidTag
    // Serial-tracked products always count as a single unit
    override var productUomQty: Double? = if (product.tracking.equals("serial", true)) 1.0 else product.productUomQty
    override var quantityDone: Double? = product.quantityDone
    var isEnable = true
    override val id: Int?
        get() = delegate.id
    override val name: String?
        get() = delegate.name
    override val state: String?
        get() = delegate.state
    override val productCode: String?
        get() = delegate.productCode
    override val productPackages: List<String>?
        get() = delegate.productPackages
    override val productVariant: List<ProductVariant>?
        get() = delegate.productVariant
    override val lotSerialNumber: List<String>?
        get() = delegate.lotSerialNumber
    override val lotId: String?
        get() = delegate.lotId
    /**
     * Copied once, so setting it leaves delegate.lotName unchanged, while lotId still comes from
     * the delegate.
     */
    override var lotName: String? = product.lotName
    override val productInputStatus: Boolean?
        get() = delegate.productInputStatus
    override val locationName: String?
        get() = delegate.locationName
    override val locationId: String?
        get() = delegate.locationId

    override val tracking: String?
        get() = delegate.tracking
    override val quantIds: List<Quant>?
        get() = delegate.quantIds
    override val productId: Int?
        get() = delegate.productId
    override val onHand: Double?
        get() = delegate.onHand

    /**
     * Forwarded rather than derived from productPackages here, so any override in the wrapped
     * product is used as is.
     */
    override val packageId: String?
        get() = delegate.packageId
    override val packageName: String?
        get() = delegate.packageName
    override val isInsideThePackage: Boolean
        get() = delegate.isInsideThePackage

    /**
     * Requires the exact same class, then compares identity fields together with the mutable
     * quantities, isEnable, lotName and variantValue, so editing a quantity changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductData

        if (id != other.id) return false
        if (productCode != other.productCode) return false
        if (name != other.name) return false
        if (productUomQty != other.productUomQty) return false
        if (quantityDone != other.quantityDone) return false
        if (isEnable != other.isEnable) return false
        if (lotName != other.lotName) return false
        if (locationName != other.locationName) return false
        if (locationId != other.locationId) return false
        if (tracking != other.tracking) return false
        if (variantValue != other.variantValue) return false

        return true
    }


    /**
     * Hashes a subset of the fields equals compares, so equal objects hash alike; quantityDone,
     * isEnable and lotName are mutable, so the hash shifts if they change while the object is a
     * map key or set element.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (quantityDone?.hashCode() ?: 0)
        result = 31 * result + isEnable.hashCode()
        result = 31 * result + (lotName?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        return result
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares delegate and the variantValue list
     * with this object.
     */
    public override fun clone(): ProductData {
        return super.clone() as ProductData
    }

    /**
     * Returns a clone of this line with both quantities summed and nulls counted as zero, leaving
     * both operands unchanged; for example, quantityDone 2.0 plus null gives 2.0.
     */
    operator fun plus(product: ProductData): ProductData {
        val newProduct = this.clone()
        newProduct.quantityDone = (newProduct.quantityDone ?: 0.0) + (product.quantityDone ?: 0.0)
        newProduct.productUomQty = (newProduct.productUomQty ?: 0.0) + (product.productUomQty ?: 0.0)
        return newProduct
    }

    fun isVisibleSetQuantityButton() = true
}
