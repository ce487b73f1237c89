/*
 * Declares the fixed search categories as shared Item instances; product and productVariant both
 * pass 0 as their number.
 */
package com.pelterio.wms.data.model

object SearchItems {

    val product = Item("Product", 0, false, "product")
    val productVariant = Item("Product Variant", 0, false, "variant")
    val lot = Item("Lot", 1, false, "lot")
    val location = Item("Location", 2, false, "location")
    val model = Item("Model", 3, false, "default_code")
    val packages = Item("Package", 4, false, "package")
}
