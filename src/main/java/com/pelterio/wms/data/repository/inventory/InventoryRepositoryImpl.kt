package com.pelterio.wms.data.repository.inventory

import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * serverRepository must be a FromServerRepositoryImpl; otherwise the cast in orderDetailsFlow
 * throws ClassCastException.
 */
class InventoryRepositoryImpl(
    private val serverRepository: BaseRepository,
    private val myPreferences: PrefsManager,
) : InventoryRepository {
    override fun orderDetailsFlow(barcode: String): Flow<SourceInfoData?> = flow {
        // Emit the locally known order first, then the server's version
        val sourceInfo =
            (serverRepository as FromServerRepositoryImpl).findSourceInfoByName(barcode)
        // A cached order without products is skipped, so collectors then see only the server
        // result.
        if (sourceInfo != null && !sourceInfo.products.isNullOrEmpty()) {
            emit(sourceInfo)
        }
        val accessToken = myPreferences.accessToken
        val baseUrl = myPreferences.serverUrl
        // serverUrl must end with a slash, because the path is appended directly.
        val workOrderApi = baseUrl + "api/get_picking_detail"
        val result = serverRepository.fetchSourceInformation(accessToken, barcode, workOrderApi)
        // On failure nothing more is emitted, so the flow may complete empty.
        when (result) {
            is AppResult.Success -> {
                // Emits null when no entry's name matches the barcode.
                emit(result.successData.data?.find { it?.name == barcode })
            }

            else -> {}
        }
    }
}
