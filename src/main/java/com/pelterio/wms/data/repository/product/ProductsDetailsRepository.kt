package com.pelterio.wms.data.repository.product

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductVariant

/** Products and variants through the repository the config's type selects. */
public interface ProductsDetailsRepository {
    suspend fun products(config: Config): List<Product>?
    suspend fun variant(id: String, barcodeConfig: Config.Barcode): ProductVariant?
}
