package com.pelterio.wms.data.repository.barcode

/** Where a scanned barcode leads, and whether it is one of the command barcodes. */
public interface BarcodeRepository {
    suspend fun barcodeRoute(barcode: String): String?
    suspend fun isCommand(barcode: String): Boolean
    fun deleteByBarcode(barcode: String)
}
