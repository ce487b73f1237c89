/*
 * Declares the quality checks of an operation, each keyed by the operation's id: fetched from the
 * server, saved locally with an uploaded flag, read back by operation or by check id, posted as
 * states, and given image uploads.
 */
package com.pelterio.wms.data.repository.inventory_quality

import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.model.quality.QualityCheckResponse
import com.pelterio.wms.data.model.quality.QualityChecksDetails

/** Quality checks of an operation: fetched from the server, kept locally, posted back. */
public interface InventoryQualityRepository {
    /**
     * The server's details of every check of one operation, or null.
     */
    suspend fun fetchQualityChecksDetails(orderId: Int): QualityChecksDetails?
    suspend fun fetchQualityCheck(orderId: Int, qualityCheckId: Int): QualityCheck?
    suspend fun deleteSavedQualityChecks(orderId: Int): Boolean
    /**
     * The isUploaded flag records whether the check has already been posted.
     */
    suspend fun saveQualityCheck(orderId: Int, qualityCheck: QualityCheck, isUploaded: Boolean): Boolean
    /**
     * The saved checks of one operation, as a list that may be empty.
     */
    suspend fun getQualityChecksByOrderId(orderId: Int): List<QualityCheck>
    /**
     * One saved check by its own id, or null.
     */
    suspend fun getQualityCheckById(id: Int): QualityCheck?
    suspend fun postQualityStates(qualityChecks: List<QualityCheck>): QualityCheckResponse?
    suspend fun uploadImage(qualityCheckId: Int, imagePath: String): String?
}
