package com.pelterio.wms.ui.home

import com.pelterio.wms.database.dao.resetSourceScanQuantities

/**
 * Resets source scan quantities locally; this function makes no network call.
 */
internal suspend fun HomeViewModel.resetMoveLineQuantitySuspend(){
    val productDAO = (repository as com.pelterio.wms.data.repository.FromServerRepositoryImpl).sourceInfoDataDAO
    // The generated DAO runs this inside a database transaction
    productDAO.resetSourceScanQuantities()
}
