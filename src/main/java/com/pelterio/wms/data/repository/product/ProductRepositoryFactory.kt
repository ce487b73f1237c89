/*
 * Builds the product repository that matches a config's type, passing the same API client, DAO and
 * preferences into each one it creates.
 */
package com.pelterio.wms.data.repository.product

import api.WmsApi
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Type
import com.pelterio.wms.database.dao.OperationProductDetailsDao
import com.pelterio.wms.utils.PrefsManager

class ProductRepositoryFactory(
    private val wmsApi: WmsApi,
    private val dao: OperationProductDetailsDao,
    private val myPreferences: PrefsManager
    ) {

    fun create(config: Config?): ProductRepository {

        // Barcode configs get barcode lookups; RFID configs get a repository whose fetches send no
        // barcode.
        return when(config?.type){

            Type.Barcode -> ProductBarcodeRepository(config, wmsApi, dao, myPreferences)

            Type.RFID -> ProductRfidRepository(config, wmsApi, dao, myPreferences)

            else -> TODO("Not yet implemented")
        }
    }
}
