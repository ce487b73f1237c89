/*
 * Looks up a location by scanned code, using the server and the local cache in an order set by the
 * mode. Online mode asks the server first and falls back to the cache; any other mode, or a null
 * config, reverses that order. Server hits are also written into the cache.
 */
package com.pelterio.wms.data.repository.location

import api.WmsApi
import com.pelterio.wms.data.model.LocationDataItem
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode
import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.database.dao.LocationInfoDao_Impl
import com.pelterio.wms.database.dao.LocationInfoDao
import com.pelterio.wms.utils.PrefsManager

class LocationBarcodeRepository(
    private val config: Config?,
    private val api: WmsApi,
    private val locationDataDAO: LocationInfoDao,
    private val myPreferences: PrefsManager

) : LocationRepository2 {
    /**
     * The return statements leave this function directly, and any thrown error, such as first() on
     * an empty data list, becomes null instead.
     */
    private suspend fun remoteLocation(code: String): LocationDataItem? = runCatching {
        val response = api.getLocationDetail(
            PrefsManager.getAccessToken(),
            PrefsManager.getServerUrl()+"api/get_location_detail",
            "",
            "",
           code)

        if (response.isSuccessful){
            // Adds the fresh server data to the cached locations; rows with the same id are replaced
            val locationDataList = response.body()?.data
            (locationDataDAO as LocationInfoDao_Impl).insertAll(locationDataList)
            return response.body()?.data?.first()
        }else{
            return null
        }

    }.getOrNull()


    override suspend fun location(code: String): Location? {
        // A failure on either side yields null, so a code that misses both the server and the
        // cache returns null.
        return if (config?.mode == Mode.Online) {
            remoteLocation(code) ?: runCatching { (locationDataDAO as LocationInfoDao_Impl).findByBarcode(code) }.getOrNull()
        } else {
            runCatching { (locationDataDAO as LocationInfoDao_Impl).findByBarcode(code) }.getOrNull() ?: remoteLocation(
                code
            )
        }
    }
}
