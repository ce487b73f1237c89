/*
 * Location with extra data: company, current stock items, inventory dates as strings, inventory
 * frequency, and return and scrap flags.
 */
package com.pelterio.wms.data.model.order

import com.pelterio.wms.data.model.CurrentStockItem

interface LocationDetails : Location {
    val company: String?
    val currentStocks: List<CurrentStockItem>?
    val nextInventoryDate: String?
    val lastInventoryDate: String?
    val inventoryFrequency: Int?
    val isReturnLocation: Boolean?
    val isScrapLocation: Boolean?
}
