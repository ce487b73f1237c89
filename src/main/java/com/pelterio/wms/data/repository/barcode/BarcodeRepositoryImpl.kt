/*
 * Resolves a scanned barcode to its route by trying a local lookup first and then the server's
 * full barcode list; it also tells whether a barcode is a fixed command and deletes stored
 * barcodes. All data access goes through serverRepository cast to FromServerRepositoryImpl, with
 * the URL and token read from myPreferences.
 */
package com.pelterio.wms.data.repository.barcode

import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager

class BarcodeRepositoryImpl(
    val serverRepository: BaseRepository,
    val myPreferences: PrefsManager
) :
    BarcodeRepository {

    override suspend fun barcodeRoute(barcode: String): String? {
        // Local lookup first; any failure there falls back to the server list
        val dbBarcode = runCatching {
            (serverRepository as FromServerRepositoryImpl).findBarcodeItem(barcode)
        }.getOrNull()
        if (dbBarcode != null) {
            return dbBarcode.route
        }
        // Reached when the local lookup threw or found nothing; it refetches the whole list on
        // every miss and matches the exact barcode text.
        val remoteBarcodeList = remoteBarcodeList()
        return remoteBarcodeList?.firstOrNull { it.barcode == barcode }?.route
    }

    override suspend fun isCommand(barcode: String): Boolean {
        return Command.values().find { it.barcode == barcode } != null
    }

    private suspend fun remoteBarcodeList(): MutableList<BarcodeDataItem>? {
        val url = "${myPreferences.getServerUrl()}api/sync_barcode_data"
        val barcodeResponse = (serverRepository as FromServerRepositoryImpl).fetchBarcodeInformation(
            myPreferences.getAccessToken(), "", url
        )
        // A non-Success result or a null data field gives null, so barcodeRoute then returns null.
        return if (barcodeResponse is AppResult.Success) barcodeResponse.successData.data?.toMutableList() else null
    }

    override fun deleteByBarcode(barcode: String) {
        (serverRepository as FromServerRepositoryImpl).deleteById(barcode)
    }
}
