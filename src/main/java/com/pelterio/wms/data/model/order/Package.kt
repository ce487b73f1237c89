/*
 * Minimal serializable package: an identifier, a name and the products inside it.
 */
package com.pelterio.wms.data.model.order

import java.io.Serializable

interface Package : Serializable {
    val id: String?
    val name: String?
    val products: List<Product>?
}
