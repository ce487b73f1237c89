/*
 * Fetches stock quant records from the server for inventory adjustment, returning an empty list on
 * any failure. The request body is a one-entry map that pairs the condition with the limit. The
 * HTTP response is checked for success before its body data is read.
 */
package com.pelterio.wms.data.repository.inventory_adjustments

import api.WmsApi
import com.pelterio.wms.data.model.adjustment.StockQuant
import com.pelterio.wms.data.model.adjustment.StockQuantResponseV2
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.database.dao.SqProductDao
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.flow.MutableStateFlow

class InventoryAdjustmentRepositoryImpl(
    val api: WmsApi,
    productDAO: SqProductDao,
    barcodeRepository: BarcodeRepository,
    val myPreferences: PrefsManager,
    productRepository: ProductsDetailsRepository
) : AdjustmentRecords {

    private val refreshTrigger = MutableStateFlow(false)

    override suspend fun fetchAdjustmentProducts(
        limit: Int,
        condition: String?
    ): List<StockQuant> {
        // Exceptions from prefs or from the call become null, which falls through to the empty
        // list below.
        val response = kotlin.runCatching {
            val url = PrefsManager.getServerUrl() + "api/get_stock_quants"
            val accessToken = PrefsManager.getAccessToken()
            // The nullable condition becomes the only key. For example, a null condition with
            // limit 20 gives the map {null=20}.
            val data = mapOf(condition to limit)
            api.getStockQuants(
                url,
                accessToken,
                data
            )
        }.getOrNull()
        // A non-2xx status, a null body and a body with null data all produce an empty list, so
        // callers cannot tell a failure from having no records.
        if (response?.isSuccessful == true) {
            val responseBody: StockQuantResponseV2? = response.body()
            return responseBody?.data ?: emptyList()
        }
        return emptyList()
    }
}
