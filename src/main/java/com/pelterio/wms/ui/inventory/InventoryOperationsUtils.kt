/*
 * Flattens loose products and the products inside packages into one list of
 * InventoryOperationProduct, in a sync variant and a validation variant. Each function walks the
 * loose products first, then every package's products, appending in that order. A per-call set of
 * seen ids is shared by both loops, so only the first occurrence of an id keeps it and later
 * repeats go out with a null id. Both functions suspend and call yield before each item, so a long
 * conversion can be cancelled and other coroutines get to run.
 */
package com.pelterio.wms.ui.inventory

import com.pelterio.wms.data.model.order.InventoryOperationProduct
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.PackageData
import com.pelterio.wms.data.model.order.Product
import kotlinx.coroutines.yield

/**
 * Holds no state; each call builds its own result list and id set, so calls don't affect one
 * another.
 */
object InventoryOperationsUtils {

    suspend fun convertForSync(
        products: List<Product>,
        packages: List<Package>
    ): List<InventoryOperationProduct> {

        val result = mutableListOf<InventoryOperationProduct>()
        // Ids already emitted in this call, e.g. ids 5, 7, 5 go out as 5, 7, null. A null id
        // checks -1 and records -2; its output id is null either way.
        val usedIds = mutableSetOf<Int>()

        // ---------------- INDIVIDUAL PRODUCTS ----------------
        products.forEach { product ->
            yield()

            result.add(
                InventoryOperationProduct(
                    id = if (usedIds.contains(product.id ?: -1)) null else product.id,
                    productId = product.productId,
                    quantityDone = product.quantityDone?.toInt() ?: 0,
                    lotId = product.lotName ?: ""
                )
            )

            usedIds.add(product.id ?: -2)
        }

        // ---------------- PACKAGE PRODUCTS ----------------
        packages.forEach { pkg ->
            yield()

            // A package whose products list is null adds nothing.
            pkg.products?.forEach { product ->
                yield()

                // Existence packages report productUomQty and other packages report quantityDone;
                // a null in the chosen field gives 0.
                val quantity =
                    if (PackageData.create(pkg).isExistencePackage == true) {
                        product.productUomQty?.toInt() ?: 0
                    } else {
                        product.quantityDone?.toInt() ?: 0
                    }

                // The package name goes out as productPackageName only when the package has no id.
                result.add(
                    InventoryOperationProduct(
                        id = if (usedIds.contains(product.id ?: -1)) null else product.id,
                        productId = product.productId,
                        quantityDone = quantity,
                        lotId = product.lotName ?: "",
                        productPackagesId = pkg.id?.toInt(),
                        productPackageName = if (pkg.id == null) pkg.name else null
                    )
                )

                // Recorded only after the add, so the check above sees only earlier items,
                // including loose products with the same id.
                usedIds.add(product.id ?: -2)
            }
        }
        return result
    }

    // Converts products and package products for validation
    suspend fun convertForValidation(
        products: List<Product>,
        packages: List<Package>
    ): List<InventoryOperationProduct> {

        val result = mutableListOf<InventoryOperationProduct>()
        // Kept apart from the set in convertForSync, but the same first-wins rule applies.
        val usedIds = mutableSetOf<Int>()

        // Individual Products (qty_done)
        products.forEach { product ->
            yield()

            result.add(
                InventoryOperationProduct(
                    id = if (usedIds.contains(product.id ?: -1)) null else product.id,
                    productId = product.productId,
                    quantityDone = product.quantityDone?.toInt() ?: 0,
                    lotId = product.lotName ?: ""
                )
            )
            usedIds.add(product.id ?: -2)
        }

        // package Products (qty_done)
        packages.forEach { pkg ->
            yield()

            pkg.products?.forEach { product ->
                yield()

                PackageData.create(pkg).isExistencePackage

                // Unlike convertForSync, quantity is always quantityDone here, and the product
                // name is sent as productName.
                result.add(
                    InventoryOperationProduct(
                        id = if (usedIds.contains(product.id ?: -1)) null else product.id,
                        productId = product.productId,
                        quantityDone = product.quantityDone?.toInt() ?: 0,
                        lotId = product.lotName ?: "",
                        productPackagesId = pkg.id?.toInt(),
                        productPackageName = if (pkg.id == null) pkg.name else null,
                        productName = product.name
                    )
                )

                usedIds.add(product.id ?: -2)
            }
        }

        // Same order as convertForSync: loose products in input order, then the products of each
        // package in turn.
        return result
    }
}
