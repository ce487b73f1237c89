/*
 * Loads products for RFID configs from the server or the local DAO, picking the first source by
 * config mode: Online tries the server and falls back to stored products only on an empty or null
 * reply, while other modes read the DAO first. Server fetches request product details with no
 * barcode filter and save each item through the DAO.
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

class ProductRfidRepository(
    private val config: Config?,
    private val wmsApi: WmsApi,
    private val dao: OperationProductDetailsDao,
    private val myPreferences: PrefsManager
) : ProductRepository {

    // Falls back to the other source when the preferred one has no products
    override suspend fun products(): List<Product>? {
        return when (config?.mode) {
            // A failed call or a false status throws here rather than falling back to the DAO.
            Mode.Online -> (remoteProducts() as? List<Product>).takeUnless { it.isNullOrEmpty() } ?: dao.getAllOperationProducts()
            else -> dao.getAllOperationProducts().takeUnless { it.isNullOrEmpty() } ?: remoteProducts() as List<Product>
        }
    }


    override suspend fun variant(barcode: String?): ProductVariant? {
        TODO("Not yet implemented")
    }

    private suspend fun remoteProducts(): List<OperationProductDetails>? {
        val response = runCatching {
            getProductDetail(
                wmsApi = wmsApi,
                authorization = myPreferences.accessToken,
                url = "${myPreferences.serverUrl}api/get_product_detail"
            )
        }.getOrNull()

        // A null response means the call itself threw, giving "Error Code: null".
        if (response == null || !response.isSuccessful) {
            throw Exception("Error Code: ${response?.code()}")
        }

        val body = response.body()
        if (body?.status == true) {

            // Null entries are dropped before saving and returning.
            val products = body.data?.filterNotNull()


            products?.forEach { details ->
                dao.saveOperationDetails(details)
            }
            return products
        } else {
            throw Exception(body?.message ?: "Data Error")
        }
    }
}
