/*
 * Concrete package that can be built from any Package and adds received and existence flags on top
 * of the shared fields.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import com.pelterio.wms.database.converter.OperationPackagesConverters

@Keep
data class PackageData(
    override val id: String? = null,
    override val name: String? = null,
    override val products: List<Product>? = null,
    var isReceived: Boolean? = false,
    var isExistencePackage: Boolean? = false
) : Package {
    companion object {
        fun create(
            pack: Package
        ): PackageData {
            // The id, name and products are taken from the source whatever its type; only the two
            // flags depend on the branch below.
            val packageData = PackageData(
                id = pack.id,
                name = pack.name,
                products = pack.products
            )
            // Carry over the receive/existence flags when the source tracks them
            return when (pack) {
                is OperationPackagesConverters.PackageTable -> packageData.copy(
                    isReceived = pack.isReceived,
                    isExistencePackage = pack.isExistencePackage
                )
                is PackageData -> packageData.copy(
                    isReceived = pack.isReceived,
                    isExistencePackage = pack.isExistencePackage
                )
                else -> packageData
            }
        }
    }
}
