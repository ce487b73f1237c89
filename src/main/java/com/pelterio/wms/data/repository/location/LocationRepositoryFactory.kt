package com.pelterio.wms.data.repository.location

import api.WmsApi
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Type
import com.pelterio.wms.database.dao.LocationInfoDao
import com.pelterio.wms.utils.PrefsManager
import javax.inject.Inject

class LocationRepositoryFactory @Inject constructor(
    private val wmsApi: WmsApi,
    private val dao: LocationInfoDao,
    private val myPreferences: PrefsManager
){
    fun createRepository(config: Config?): LocationRepository2 {
        // A null config or any type other than BARCODE or QRCODE throws NotImplementedError.
        return when (config?.type) {
            Type.Barcode, Type.QR -> LocationBarcodeRepository(config, wmsApi, dao, myPreferences)
            else -> TODO("Not yet implemented")
        }
    }
}
