/*
 * Bundles an order's products, packages and quality checks; code returns null when codes is null
 * or has no entry for the type.
 */
package com.pelterio.wms.data.model.order

data class Operation(
    val orderId: Int,
    val isCreateBackorder: Boolean?,
    val codes: Map<String, String>?,
    val products: List<Product>,
    val packages: List<Package>,
    val qualityChecks: List<QualityCheck>,
) {
    fun code(type: String) = codes?.get(type)
}
