/*
 * Keeps a local copy of warehouse data in step with the WmsApi server and sends scanned work back
 * to it. Fetch methods call an endpoint and, on a successful response, usually clear a DAO table
 * and refill it from the body. Send methods post a request and, when the body is present, switch
 * to the IO dispatcher to remove the matching queued request and store the server's answer.
 * Offline saves write to the same queue tables that the send methods clear, so a later send can
 * drain them. Most network methods catch thrown exceptions as AppResult.Error and pass non-success
 * responses to Utils.handleApiError.
 */
package com.pelterio.wms.data.repository

import androidx.lifecycle.map
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.BatchWaveValidateResponse
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.data.model.PackageSequenceResponse.PackageSequence
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityResponse
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.UserDetailRequest
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.order.InventoryOperationProduct
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.database.dao.CatalogDao
import com.pelterio.wms.database.dao.TokenDao
import com.pelterio.wms.database.dao.SerialDao
import com.pelterio.wms.database.dao.UserDetailDao
import com.pelterio.wms.database.dao.PackingDao
import com.pelterio.wms.database.dao.CountDao
import com.pelterio.wms.database.dao.ValidateRequestDao
import com.pelterio.wms.database.dao.LocationInfoDao
import com.pelterio.wms.database.dao.ValidateDao
import com.pelterio.wms.database.dao.PackageSequenceDao
import com.pelterio.wms.database.dao.OrderDao2
import com.pelterio.wms.database.dao.ProductDetailDao
import com.pelterio.wms.database.dao.ProductDetailSingleDao
import com.pelterio.wms.database.dao.BarcodeInfoDao
import com.pelterio.wms.database.dao.QualityAlertStageDao
import com.pelterio.wms.database.dao.QualityDashboardDataDao
import com.pelterio.wms.database.dao.BatchInfoDao
import com.pelterio.wms.database.dao.ControlDetailsDao
import com.pelterio.wms.database.dao.QualityRequestDao
import com.pelterio.wms.database.dao.QualityResponseDao
import com.pelterio.wms.database.dao.BatchInfoSingleDao
import com.pelterio.wms.database.dao.BatchValidateDao
import com.pelterio.wms.database.dao.BatchWaveValidateRequestDao
import com.pelterio.wms.database.dao.BatchWaveValidateDao
import com.pelterio.wms.database.dao.ScanInOutDao
import com.pelterio.wms.database.dao.ControlPointDao
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.database.dao.DashboardDao
import com.pelterio.wms.database.dao.SourceInfoSingleDao
import com.pelterio.wms.database.dao.SyncBatchWaveValidateResponseDao
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.WmsApi
import retrofit2.Response

/**
 * Implements BaseRepository; all of its state lives in the api client and the DAOs passed here,
 * and the class keeps no fields of its own.
 */
class FromServerRepositoryImpl(
    private val api: WmsApi,
    private val tokenDao: TokenDao,
    productDao: OrderDao2,
    private val dashboardDao: DashboardDao,
    scanInOutDataDAO: ScanInOutDao,
    override val sourceInfoDataDAO: SourceInfoDao,
    sourceInfoSingleDataDAO: SourceInfoSingleDao,
    private val validateResponseDAO: ValidateDao,
    private val validateRequestDAO: ValidateRequestDao,
    batchValidateResponseDAO: BatchValidateDao,
    private val userDetailDataDAO: UserDetailDao,
    private val productDetailDataDAO: ProductDetailDao,
    private val productDetailSingleDataDAO: ProductDetailSingleDao,
    private val batchInfoDataDAO: BatchInfoDao,
    private val batchInfoSingleDataDAO: BatchInfoSingleDao,
    private val validateResponseBatchWaveDAO: BatchWaveValidateDao,
    val validateBatchWaveRequestDAO: BatchWaveValidateRequestDao,
    val qualityCheckDAO: SyncBatchWaveValidateResponseDao,
    private val locationDataDAO: LocationInfoDao,
    private val barcodeDataDAO: BarcodeInfoDao,
    val qualityDashboardDataDAO: QualityDashboardDataDao,
    controlPointDAO: ControlPointDao,
    private val qualityDetailsDAO: ControlDetailsDao,
    val qualityAlertDAO: QualityResponseDao,
    private val qualityRequestDAO: QualityRequestDao,
    val qualityAlertStageDAO: QualityAlertStageDao,
    private val licensingAllCustomerResponseDAO: CatalogDao,
    private val licensingAllOrderResponseDAO: PackingDao,
    private val licensingAllSubscriptionResponseDAO: CountDao,
    private val licensingAllDeviceResponseDAO: SerialDao,
    private val packageSequenceDAO: PackageSequenceDao
) : BaseRepository {
    // Exposes the same WmsApi instance that every method here uses.
    val apiService: WmsApi get() = api
    // Because this is a getter, each read builds a new LiveData. That LiveData queries the
    // dashboard table once, when it first becomes active, and emits that single value.
    val dashboardData get() = androidx.lifecycle.liveData { emit(dashboardDao.getDashboardData()) }
    // Reads the table that fetchLicensingDevices fills; unlike most methods here, it is not
    // declared as an override.
    fun licensingAllDeviceResponseData() = licensingAllDeviceResponseDAO.getAll()

    override fun observeTokens() = tokenDao.getAll()

    override suspend fun sendFirebaseToken(authToken: String, request: FirebaseTokenRequest, url: String) =
        try {
            // Success or failure is decided only by the response status; no table is read or
            // written for this call.
            api.sendFirebaseToken(request, authToken, url).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // Adds the server's sources to the source table without clearing it first, so rows from
    // earlier calls are not deleted here.
    override suspend fun getSourceInformationData(token: String, warehouseId: String, companyId: String) =
        try {
            // companyId is passed before warehouseId in this call, the reverse of this method's
            // own parameter order.
            val response = api.getSourceInformation(token, companyId, warehouseId, "", "", "")
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    body.data?.let { sourceList ->
                        sourceList.forEach {
                            // entries already in the "done" state are not stored
                            if (it != null && !it.state.equals("done", true)) {
                                sourceInfoDataDAO.insert(it)
                            }
                        }
                    }
                }
                // A successful response with a null body or null data stores nothing and still
                // returns success.
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun replaceSourceInformation(token: String, warehouseId: String) =
        try {
            val response = api.getSourceInformationList(token, warehouseId, "", "", "")
            if (response.isSuccessful) {
                // Unlike getSourceInformationData, this replaces the whole table and keeps every
                // state. The delete runs before the body is read, so a null body makes !! throw
                // after the table is emptied, and the catch returns AppResult.Error.
                sourceInfoDataDAO.deleteAll()
                sourceInfoDataDAO.insertSourceInfos(response.body()!!.data)
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override fun observeSourceInfo() = sourceInfoDataDAO.getAll()

    override suspend fun sendValidateData(data: ValidateRequestData, authToken: String, companyId: String) =
        try {
            // The IO switch and local cleanup run only for a non-null body. A DAO exception thrown
            // there is caught below, so a request the server accepted can still come back as
            // AppResult.Error.
            api.sendValidateData(data, authToken, companyId).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                            sendValidateDataBlock(response)
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // Each successful validation removes its pending request, when one is stored, and stores the
    // server's response. A request matches when both orderId and barcode equal those in the
    // response. If the response has no data, both keys compare as null, so only a request with a
    // null orderId and a null barcode can match.
    private suspend fun sendValidateDataBlock(response: Response<ValidateResponse>) {
        val responseBody = response.body()
        responseBody?.let { res ->
            val data = validateRequestDAO.loadAll()
                .firstOrNull { it.orderId == res.data?.orderId && it.barcode == res.data?.barcode }
            data?.let { validateRequestDAO.delete(it) }
            validateResponseDAO.insert(res)
        }
    }

    // Returns the queue that saveOfflineValidate and saveInventoryOperationRequest fill, and that
    // the two validate send paths remove from on success.
    override fun loadValidateRequests(): ArrayList<InventoryOperationRequest> =
        validateRequestDAO.loadValidateRequests()

    override suspend fun fetchUserDetail(token: String, companyId: String) =
        try {
            val response = api.getUserDetail(token, companyId, "", "")
            if (response.isSuccessful) {
                // Replaces the user table with the whole response body; a null body throws at !!
                // and is returned as AppResult.Error.
                userDetailDataDAO.deleteAll()
                userDetailDataDAO.insert(response.body()!!)
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // The table holds one row, the signed-in user's details.
    override fun observeUserDetails() = userDetailDataDAO.getAll().map { it.firstOrNull() }

    override suspend fun fetchProductDetails(token: String, companyId: String) =
        try {
            api.getProductDetails(token, companyId, "", "")
                .let { response ->
                    if (response.isSuccessful) {
                        // Same clear-then-insert pattern as fetchUserDetail, with the whole body
                        // handed to insert.
                        productDetailDataDAO.deleteAll()
                        productDetailDataDAO.insert(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override fun observeProductDetails() = productDetailDataDAO.getAll()

    override suspend fun sendUserDetail(request: UserDetailRequest, token: String, companyId: String) =
        try {
            // As in sendFirebaseToken, only the response status decides the result, and nothing is
            // stored locally.
            api.sendUserDetail(request, token, companyId).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun sendValidateDataV2(request: InventoryOperationRequest, authToken: String, companyId: String) =
        try {
            // Posts the same InventoryOperationRequest type that the offline queue stores, so a
            // queued request can be passed here as it is.
            api.sendValidateDataV2(request, authToken, companyId).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                            sendValidateDataV2Block(response)
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // Each stock product in the response clears the pending request with the same barcode. The
    // response itself is stored after every stock product has been checked.
    private suspend fun sendValidateDataV2Block(response: Response<ValidateResponse>) {
        val responseBody = response.body()
        responseBody?.let { data ->
            val dataV2 = data.data
            dataV2?.let {
                val dataList = validateRequestDAO.loadAll()
                // dataList is read once, before the loop, so products that share a barcode all
                // resolve to the same first request. For example, with requests A and B both
                // carrying barcode X and two products with X, delete is called on A for each
                // product and B stays queued. A null data or null stockProducts deletes nothing.
                dataV2.stockProducts?.forEach {
                    // A barcode with no pending request is skipped, and the response is still
                    // inserted.
                    dataList.firstOrNull { d -> d.barcode == it.barcode }?.let { d ->
                        validateRequestDAO.delete(d)
                    }
                }
            }
            validateResponseDAO.insert(data)
        }
    }

    override suspend fun sendQualityCheck(request: QualityRequest, authToken: String?, companyId: String) =
        try {
            // authToken may be null here, unlike the other send methods, and is handed to the api
            // as it is.
            api.sendQualityCheck(request, authToken, companyId).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                            sendQualityCheckBlock(response)
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    private suspend fun sendQualityCheckBlock(response: Response<QualityResponse>) {
        val responseBody = response.body()
        // Only the response is stored. No queued quality request is removed, so entries saved by
        // saveOfflineQualityCheck stay in qualityRequestDAO.
        responseBody?.let { data ->
            qualityAlertDAO.insert(data)
        }
    }

    override suspend fun fetchBatchInformation(token: String, companyId: String) =
        try {
            api.getBatchInformation(token, companyId, "", "", "")
                .let { response ->
                    if (response.isSuccessful) {
                        // Replaces the batch table with body.data; a null body throws at !! and
                        // the call returns AppResult.Error.
                        batchInfoDataDAO.deleteAll()
                        batchInfoDataDAO.insert(response.body()!!.data)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override fun observeBatchInfo() = batchInfoDataDAO.getAll()

    override fun getBatchInformation(isWave: Boolean): List<BatchDataItem>? =
        batchInfoDataDAO.getAllBatches().filter { it.isWave == isWave }

    override fun getSourceInfoData(operationTypeId: String): List<SourceInfoData>? =
        sourceInfoDataDAO.getAllSourceInfos().filter { it.operationTypeId?.firstOrNull()?.toString() == operationTypeId }

    // Shares its name with the local filter above, but this overload fetches from the server into
    // the single-batch table, with warehouseId passed as the last argument.
    override suspend fun getBatchInformation(token: String, warehouseId: String, companyId: String) =
        try {
            api.getBatchInformationSingle(token, companyId, "", "", warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        batchInfoSingleDataDAO.deleteAll()
                        batchInfoSingleDataDAO.insert(response.body()!!.data)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun batchWaveValidate(request: BatchWaveValidateRequest, authToken: String, companyId: String) =
        try {
            api.sendValidateBatchWave(request, authToken, companyId).let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.IO) {
                            sendValidateBatchWaveBlock(response)
                        }
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // The pending batch-wave request, when one is stored, is matched by batchId alone and removed;
    // the server's response is stored either way.
    private suspend fun sendValidateBatchWaveBlock(response: Response<BatchWaveValidateResponse>) {
        val responseBody = response.body()
        responseBody?.let { data ->
            val dataList = validateBatchWaveRequestDAO.loadAll()
            // Matching uses ==, so a null batchId on both sides also matches. With duplicates,
            // only the first queued request is removed.
            dataList.firstOrNull { it.batchId == data.batchId }?.let {
                validateBatchWaveRequestDAO.delete(it)
            }
            validateResponseBatchWaveDAO.insert(data)
        }
    }

    override fun observeBatchWaveRequests() = validateBatchWaveRequestDAO.getAll()

    // Requests made offline are queued locally until the next sync sends them.
    override suspend fun saveOfflineValidate(data: ValidateRequestData) {
        // A null items list gives null lines, and a null _quantityDone becomes 0. The two trailing
        // fields of the request are left null.
        val lines = data.items?.map { InventoryOperationProduct(it.id, it.productId, it.lotId, it._quantityDone ?: 0) }
        withContext(Dispatchers.IO) { validateRequestDAO.insert(InventoryOperationRequest(data.pickingId, lines, null, null)) }
    }

    override suspend fun saveOfflineQualityCheck(request: QualityRequest) {
        // Only queues the request; nothing here sends it to the server.
        withContext(Dispatchers.IO) { qualityRequestDAO.insert(request) }
    }

    override suspend fun saveOfflineValidateBatchWave(request: BatchWaveValidateRequest) {
        // Only queues the request in the table that sendValidateBatchWaveBlock later searches by
        // batchId.
        withContext(Dispatchers.IO) { validateBatchWaveRequestDAO.insert(request) }
    }

    // Not wrapped in try/catch, so exceptions reach the caller, and the api result is returned
    // directly without handleSuccess or handleApiError.
    override suspend fun getPrintLabelPdf(token: String, createDate: String, writeDate: String, pickingId: Int, context: String, url: String) =
        api.printLabelPdf(token, url, createDate, writeDate, pickingId, context)

    override fun clearValidateRequestById(requestId: Int) {
        // Neither suspending nor switching dispatcher, so the delete runs on the caller's thread.
        validateRequestDAO.delete(requestId)
    }

    override fun clearSourceInfoById(dataId: Int) {
        sourceInfoDataDAO.delete(dataId)
    }

    // These lookups read only the local tables; nothing goes to the server.
    override fun findSourceInfoByName(barcode: String): SourceInfoData? = sourceInfoDataDAO.findSourceInfoByName(barcode)
    override fun findBarcodeItem(barcode: String): BarcodeDataItem? = barcodeDataDAO.findByBarcode(barcode)
    fun deleteById(barcode: String) = barcodeDataDAO.deleteById(barcode)

    override suspend fun fetchLocations(token: String, warehouseId: String, companyId: String) =
        try {
            api.getLocations(token, companyId, "", "", warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        // Same replace pattern, using clearAll and insertAll on the location
                        // table.
                        locationDataDAO.clearAll()
                        locationDataDAO.insertAll(response.body()!!.data)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchDashboard(token: String, companyId: String) =
        try {
            api.getDashboard(token, companyId, "", "").let { response ->
                if (response.isSuccessful) {
                    // Old dashboard rows are replaced only when body.data is present. A missing
                    // body or missing data leaves them in place and still returns success.
                    response.body()?.data?.let {
                        dashboardDao.deleteAll()
                        dashboardDao.insert(it)
                    }
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchBarcodeInformation(token: String, warehouseId: String, companyId: String) =
        try {
            api.getBarcodeInformation(token, companyId, "", "", warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        barcodeDataDAO.deleteAll()
                        // Uses ?. rather than !!, so after the table is cleared, a null body hands
                        // null to insert instead of throwing here.
                        barcodeDataDAO.insert(response.body()?.data)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override fun observeBarcodes() = barcodeDataDAO.getAll()

    override suspend fun fetchProductDetailSingle(token: String, warehouseId: String, companyId: String) =
        try {
            api.getProductDetailSingle(token, companyId, "", "", warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        productDetailSingleDataDAO.deleteAll()
                        productDetailSingleDataDAO.insert(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchQualityDashboard(token: String, companyId: String) =
        try {
            api.getQualityDashboard(token, companyId, "", "").let { response ->
                if (response.isSuccessful) {
                    // Clears and refills the quality dashboard table; a null body throws at !! and
                    // becomes AppResult.Error.
                    qualityDashboardDataDAO.clearAll()
                    qualityDashboardDataDAO.insert(response.body()!!.data)
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchQualityAlertStages(token: String, companyId: String) =
        try {
            api.getQualityAlertStages(token, companyId, "", "").let { response ->
                if (response.isSuccessful) {
                    qualityAlertStageDAO.deleteAll()
                    // Both body and data are forced non-null; if either is null, the call throws
                    // after the delete and returns AppResult.Error.
                    qualityAlertStageDAO.insert(response.body()!!.data!!)
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchQualityDetails(token: String, companyId: String) =
        try {
            api.getQualityDetails(token, companyId, "", "").let { response ->
                if (response.isSuccessful) {
                    qualityDetailsDAO.deleteAll()
                    // Same pattern for the control details table, which observeQualityDetails
                    // reads.
                    qualityDetailsDAO.insert(response.body()!!.data!!)
                    Utils.handleSuccess(response)
                } else Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override fun observeQualityDetails() = qualityDetailsDAO.getAll()

    override fun observeQualityRequests() = qualityRequestDAO.getAll()

    override suspend fun fetchLicensingCustomers(token: String, warehouseId: String, companyId: String) =
        try {
            // In all four licensing calls, companyId is passed first and token second, unlike the
            // other fetches. Each call replaces its own table with the full body through
            // insertAll.
            api.getLicensingCustomers(companyId, token, warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        licensingAllCustomerResponseDAO.deleteAll()
                        licensingAllCustomerResponseDAO.insertAll(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchLicensingOrders(token: String, warehouseId: String, companyId: String) =
        try {
            api.getLicensingOrders(companyId, token, warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        licensingAllOrderResponseDAO.deleteAll()
                        licensingAllOrderResponseDAO.insertAll(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchLicensingSubscriptions(token: String, warehouseId: String, companyId: String) =
        try {
            api.getLicensingSubscriptions(companyId, token, warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        licensingAllSubscriptionResponseDAO.deleteAll()
                        licensingAllSubscriptionResponseDAO.insertAll(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun fetchLicensingDevices(token: String, warehouseId: String, companyId: String) =
        try {
            api.getLicensingDevices(companyId, token, warehouseId)
                .let { response ->
                    if (response.isSuccessful) {
                        licensingAllDeviceResponseDAO.deleteAll()
                        licensingAllDeviceResponseDAO.insertAll(response.body()!!)
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    override suspend fun getPackageSequenceRemote(token: String, companyId: String) =
        try {
            api.getPackageSequence(token, companyId)
                .let { response ->
                    if (response.isSuccessful) {
                        // Returns the server's sequence without storing it; savePackageSequence is
                        // the separate local write.
                        Utils.handleSuccess(response)
                    } else Utils.handleApiError(response)
                }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    // The stored sequence furthest ahead; numbers handed out offline are kept here.
    override fun localPackageSequence(): PackageSequence? = packageSequenceDAO.getLatest()

    // Inserts through the DAO on the caller's thread, with no dispatcher switch here.
    override fun savePackageSequence(sequence: PackageSequence) = packageSequenceDAO.insert(sequence)

    // A validation that could not be sent is queued with the offline requests.
    override suspend fun saveInventoryOperationRequest(request: InventoryOperationRequest) {
        // Uses the same table as saveOfflineValidate, so loadValidateRequests returns this
        // request, and a successful sendValidateData or sendValidateDataV2 with a matching key can
        // remove it.
        withContext(Dispatchers.IO) { validateRequestDAO.insert(request) }
    }
}
