/*
 * Fetches products or one barcode variant through a source the factory builds from the given
 * config, turning any failure into null while still rethrowing coroutine cancellation.
 */
package com.pelterio.wms.data.repository.product

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.order.ProductVariant
import kotlin.coroutines.cancellation.CancellationException

class ProductsDetailsRepositoryImpl(private val factory: ProductRepositoryFactory) : ProductsDetailsRepository {
    override suspend fun products(config: Config) = try {
        factory.create(config).products()
    } catch (e: Throwable) {
        // Rethrown so a cancelled caller stops rather than seeing a missing result.
        if (e is CancellationException) throw e
        null
    }

    override suspend fun variant(id: String, barcodeConfig: Config.Barcode): ProductVariant? {
        return try {
            factory.create(barcodeConfig).variant(id)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
    }
}
