/*
 * A Gson-mapped move line that fills the Product properties from JSON keys, adding a package id
 * and a quantity field. Equality and hashing cover five fields: id, productId, lotId,
 * _quantityDone and productPackageGenerateId. The top-level extensions below the class write id,
 * productId, lotId and _quantityDone.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.Product
import com.google.gson.annotations.SerializedName

@Keep
class MoveLineIdsItem : Product, Cloneable {
    @SerializedName("id")
    override var id: Int? = null

    @SerializedName("lot_id")
    override var lotId: String? = null

    @SerializedName("product")
    override var name: String? = null

    @SerializedName("product_id")
    override var productId: Int? = null

    @SerializedName("product_package")
    var productPackageGenerateId: String? = null
        /**
         * Outside code cannot assign this; in the shown code only Gson's reflection fills it.
         */
        private set

    @SerializedName("tracking")
    override var tracking: String? = null

    @SerializedName("quantity_done")
    var _quantityDone: Int? = quantityDone?.toInt()

    override fun clone(): Any {
        // Shallow copy: the copy shares the same Int and String instances, which are immutable.
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a MoveLineIdsItem.
        if (javaClass != other?.javaClass) return false

        other as MoveLineIdsItem

        if (id != other.id) return false
        if (productId != other.productId) return false
        if (lotId != other.lotId) return false
        if (_quantityDone != other._quantityDone) return false
        if (productPackageGenerateId != other.productPackageGenerateId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares; for example, id=1, productId=2 and the rest null
        // give 983103.
        var result = id ?: 0
        result = 31 * result + (productId ?: 0)
        result = 31 * result + (lotId?.hashCode() ?: 0)
        result = 31 * result + (_quantityDone ?: 0)
        result = 31 * result + (productPackageGenerateId?.hashCode() ?: 0)
        return result
    }
}

// Setters in the form the picking screen's observer fills a move line with.
fun MoveLineIdsItem.setId(id: Int) { this.id = id }
fun MoveLineIdsItem.setProductId(productId: Int) { this.productId = productId }
fun MoveLineIdsItem.setLotId(lotId: String?) { this.lotId = lotId }
/**
 * Writes the field that equals and hashCode compare.
 */
fun MoveLineIdsItem.set_quantityDone(quantityDone: Int) { _quantityDone = quantityDone }
