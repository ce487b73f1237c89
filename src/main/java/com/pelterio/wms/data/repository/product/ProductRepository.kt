/*
 * Contract for loading products and resolving a variant from a barcode.
 */
package com.pelterio.wms.data.repository.product

import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductVariant

interface ProductRepository {

    suspend fun products(): List<Product>?

    suspend fun variant(barcode : String?) : ProductVariant?
}
