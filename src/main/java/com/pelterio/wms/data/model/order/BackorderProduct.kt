/*
 * Turns nullable done and demand quantities into display text, treating a null quantity as zero.
 */
package com.pelterio.wms.data.model.order

data class BackorderProduct(
    val productId: Int?,
    val name: String?,
    val doneQuantity: Double?,
    val demandQuantity: Double?
) {
    fun getBackorderText(): String {
        // Subtracts before truncating toward zero, so demand 5.0 and done 2.5 give "2"; done above
        // demand gives a negative number.
        val backorder = (demandQuantity ?: 0.0) - (doneQuantity ?: 0.0)
        return backorder.toInt().toString()
    }

    fun getDoneTodoText(): String {
        // Each side is truncated on its own, so 2.7 done of 5.0 shows "2 / 5".
        val done = (doneQuantity ?: 0.0).toInt()
        val total = (demandQuantity ?: 0.0).toInt()
        return "$done / $total"
    }
}
