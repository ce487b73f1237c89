/*
 * Reads and writes quality checks for an order, both on the server through WmsApi and in a local
 * store through InventoryQualityDao. Each remote call builds its endpoint from
 * preferences.serverUrl plus a path and passes preferences.accessToken. Any exception from a
 * remote call is caught by runCatching and comes back as null. The local methods save, list, look
 * up and delete quality checks by order id or id. postQualityStates depends on uploadImage:
 * pictures for "Take a Picture" checks whose path lacks "/web" are uploaded first, and the batch
 * of states is posted only if every such upload succeeds.
 */
package com.pelterio.wms.data.repository.inventory_quality

import android.util.Log
import com.pelterio.wms.data.model.QualityCheckData
import com.pelterio.wms.data.model.QualityImageUploadResponse
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.model.quality.QualityCheckResponse
import com.pelterio.wms.data.model.quality.QualityChecksDetails
import com.pelterio.wms.data.model.quality.QualityRequest
import com.pelterio.wms.data.model.quality.QualityRequest.Data
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.database.dao.InventoryQualityDao
import com.pelterio.wms.utils.PrefsManager
import api.WmsApi
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InventoryQualityCheckRepositoryImpl(
    private val preferences: PrefsManager,

    private val wmsApi: WmsApi,
    private val inventoryQualityDao: InventoryQualityDao,
    sourceInfoDataDAO: SourceInfoDao,
) : InventoryQualityRepository {
    /**
     * Hands back only the data part of the response, so null means either the call threw or the
     * server sent no data.
     */
    override suspend fun fetchQualityChecksDetails(orderId: Int): QualityChecksDetails? {
        val qualityCheckDetails =
            kotlin.runCatching {
                wmsApi.getQualityCheckedData(
                    preferences.serverUrl + "api/get_quality_checked_data",
                    preferences.accessToken,
                    orderId
                )
            }.getOrNull()
        return qualityCheckDetails?.data
    }

    override suspend fun fetchQualityCheck(
        orderId: Int,
        qualityCheckId: Int,
    ): QualityCheck? {
        val qualityCheck =
            kotlin.runCatching {
                wmsApi.getQualityCheckedData(
                    preferences.serverUrl + "api/get_quality_checked_data",
                    preferences.accessToken,
                    orderId
                )
            }.getOrNull()
        // The fetched list is searched by id against qualityCheckId, so null comes back both
        // when the request fails and when no entry has that id.
        return qualityCheck?.data?.qualityCheckList?.find { it.id == qualityCheckId }
    }

    /**
     * Always reports true; an exception from the DAO propagates instead of becoming false.
     */
    override suspend fun deleteSavedQualityChecks(orderId: Int): Boolean {
        inventoryQualityDao.deleteQualityCheckByOrderId(orderId)

        return true
    }

    override suspend fun saveQualityCheck(
        orderId: Int,
        qualityCheck: QualityCheck,
        isUploaded: Boolean,
    ): Boolean {
        // The converted model is copied so that the given orderId and isUploaded are the values
        // stored.
        val entity =
            QualityCheckData.create(qualityCheck).copy(orderId = orderId, isUploaded = isUploaded)
        val id = inventoryQualityDao.insertQualityCheck(entity)
        // The DAO's returned id decides success, and a return of -1 counts as failure.
        return id != -1L
    }

    override suspend fun getQualityChecksByOrderId(orderId: Int): List<QualityCheck> {
        return inventoryQualityDao.getQualityChecksByOrderId(orderId, null)
    }

    override suspend fun getQualityCheckById(
        id: Int,
    ): QualityCheck? {
        return inventoryQualityDao.getQualityCheckById(id)
    }

    override suspend fun postQualityStates(qualityChecks: List<QualityCheck>): QualityCheckResponse? {
        // An empty list returns null without contacting the server, the same result a failed post
        // gives.
        if (qualityChecks.isEmpty()) {
            return null
        }
        val qualityRequests =
            qualityChecks.map {
                // Local pictures are uploaded before the states are posted
                if (it.image != null && !it.image!!.contains("/web")) {
                    // Only checks whose typeName is exactly "Take a Picture" and that have an id
                    // are uploaded; other checks are posted without their image.
                    if (it.typeName != null && (it.typeName == "Take a Picture" && it.id != null)) {
                        if (!it.image.isNullOrEmpty()) {
                            // The returned URL is not used; a failed upload stops the states from
                            // being posted and null is returned.
                            if (uploadImage(it.id!!, it.image!!) == null) {
                                // This return leaves postQualityStates itself, not just the
                                // lambda. With three checks where the second upload fails, the
                                // first image is already on the server, but no states are posted.
                                return null
                            }
                        }
                    }
                }
                // Only id, measure, additionalNote and qualityState go into the request; image and
                // typeName are not sent.
                Data.QualityCheckReq(it.id, it.measure, it.additionalNote, it.qualityState)
            }
        val request = QualityRequest(Data(emptyList(), qualityRequests))
        val response =
            kotlin.runCatching {
                wmsApi.postQualityState(
                    preferences.serverUrl + "api/post_quality_state",
                    preferences.accessToken,
                    request
                )

            }.getOrNull()
        return response
    }

    override suspend fun uploadImage(
        qualityCheckId: Int,
        imagePath: String,
    ): String? {
        val imageFile = File(imagePath)
        // The id travels as a plain text form field named quality_check_id, with no file name.
        val requestQualityCheckId = qualityCheckId.toString().toRequestBody()

        // The file's bytes are read while the request is sent, so a missing file makes the call
        // fail inside runCatching and the method returns null.
        val imageRequestBody = imageFile.asRequestBody()


        val qualityCheckIdPart =
            MultipartBody.Part.createFormData("quality_check_id", null, requestQualityCheckId)

        val imagePart =
            MultipartBody.Part.createFormData("image", imageFile.name, imageRequestBody)

        val uploadImage =
            kotlin.runCatching {
                wmsApi.uploadQualityCheckImage(
                    preferences.serverUrl + "api/quality_check_upload_image",
                    preferences.accessToken,
                    qualityCheckIdPart,
                    imagePart
                )
            }
                .also {
                    // Logs the failure message, which is "null" when the call succeeded.
                    Log.i("sdsdfsdfddddxxxddd", "uploadImage: ${it.exceptionOrNull()?.localizedMessage}")

                }
                .getOrNull()


        // A response whose status is false or missing gives null just as a thrown call does. Even
        // a successful response can give null if it carries no pictureUrl.
        return if (uploadImage?.status == true) {
            uploadImage.data?.pictureUrl
        } else {
            null
        }
    }
}
