/*
 * Serves products and barcode-matched variants, choosing the source by config mode: Online asks
 * the server first and uses stored products only when it returns none, while any other mode,
 * including a null config, reads the DAO first. Every successful server fetch saves each item
 * through the DAO for later local reads.
 */
package com.pelterio.wms.data.repository.product

import api.WmsApi
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.data.model.order.ProductVariant
import com.pelterio.wms.database.dao.OperationProductDetailsDao
import com.pelterio.wms.database.dao.saveOperationDetails
import com.pelterio.wms.utils.PrefsManager
import api.getProductDetail

class ProductBarcodeRepository(
    private val config: Config?,
    private val wmsApi: WmsApi,
    private val dao: OperationProductDetailsDao,
    private val myPreferences: PrefsManager
) : ProductRepository {

    // Falls back to the other source when the preferred one has no products
    override suspend fun products(): List<Product>? {
        // The fallback covers only an empty or null list; remoteProducts throws on a failed call
        // or false status, and that exception leaves this method.
        return when (config?.mode) {
            Mode.Online -> (remoteProducts(null) as? List<Product>).takeUnless { it.isNullOrEmpty() } ?: dao.getAllOperationProducts()
            else -> dao.getAllOperationProducts().takeUnless { it.isNullOrEmpty() } ?: remoteProducts(null) as List<Product>
        }
    }

    override suspend fun variant(barcode : String?): ProductVariant? {
        // A null or empty barcode returns null without touching either source.
        if (barcode.isNullOrEmpty())
            return null
        return when (config?.mode) {
            Mode.Online -> remoteVariant(barcode!!)

            else -> runCatching {
                dao.getVariantByBarcode(barcode)
            }.getOrNull() ?: remoteVariant(barcode)
        }
    }

    private suspend fun remoteProducts(barcode: String?): List<OperationProductDetails>? {
        val response = runCatching {
            getProductDetail(
                wmsApi = wmsApi,
                authorization = myPreferences.accessToken,
                url = "${myPreferences.serverUrl}api/get_product_detail",
                barcode = barcode
            )
        }.getOrNull()

        // A call that threw leaves response null, so the message reads "Error Code: null"; a 404
        // reply gives "Error Code: 404".
        if (response == null || !response.isSuccessful) {
            throw Exception("Error Code: ${response?.code()}")
        }

        val body = response.body()
        if (body?.status == true) {

            val products = body.data?.filterNotNull()


            products?.forEach { details ->
                dao.saveOperationDetails(details)
            }
            return products
        } else {
            throw Exception(body?.message ?: "Data Error")
        }
    }

    /**
     * Fetches products filtered by the barcode, then returns the first variant, in reply order,
     * whose barcodes list holds the exact string, or null when none does.
     */
    private suspend fun remoteVariant(barcode: String): ProductVariant? {
        val products = remoteProducts(barcode)

        products?.forEach { details ->
            details.productVariant?.find { s -> s.barcodes?.contains(barcode) ?: false }?.let { return it }
        }
        return null
    }
}
