/*
 * Declares the one data access point the screens use. Suspend calls reach the server and wrap the
 * answer in AppResult; plain calls read or change the stored tables directly; the observe
 * functions give LiveData of a table. Most server calls take the access token and the company id,
 * and some also take a warehouse id. Validations, quality checks and batch validations each have
 * both a send call and a save-offline call that takes the same request type, so a request can be
 * stored and sent later.
 */
package com.pelterio.wms.data.repository

import androidx.lifecycle.LiveData
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.database.dao.SourceInfoDao
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.BarcodeResponse
import com.pelterio.wms.data.model.BatchResponse
import com.pelterio.wms.data.model.BatchResponseSingle
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.BatchWaveValidateResponse
import com.pelterio.wms.data.model.Dashboard
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.data.model.FirebaseTokenResponse
import com.pelterio.wms.data.model.LicensingAllCustomerResponse
import com.pelterio.wms.data.model.LicensingAllDeviceResponse
import com.pelterio.wms.data.model.LicensingAllOrderResponse
import com.pelterio.wms.data.model.LicensingAllSubscriptionResponse
import com.pelterio.wms.data.model.LocationResponse
import com.pelterio.wms.data.model.PackageSequenceResponse
import com.pelterio.wms.data.model.PackageSequenceResponse.PackageSequence
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import com.pelterio.wms.data.model.QualityAlertStageResponse
import com.pelterio.wms.data.model.QualityDashboardResponse
import com.pelterio.wms.data.model.QualityDetailsResponse
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityResponse
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.UserDetailRequest
import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.data.model.UserDetailSuccessResponse
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.utils.AppResult
import okhttp3.ResponseBody

/**
 * The WMS server and its local mirror. Each fetch takes the full endpoint url as its last
 * argument; the observe functions give the stored rows.
 */
public interface BaseRepository {
    /**
     * The stored login rows. The star projection leaves the element type open, so callers must
     * cast what they read.
     */
    fun observeTokens(): LiveData<*>
    /**
     * Posts the push token to the given url and wraps the server's answer.
     */
    suspend fun sendFirebaseToken(authToken: String, request: FirebaseTokenRequest, url: String): AppResult<FirebaseTokenResponse>
    /**
     * Fetches the operations of a warehouse and company.
     */
    suspend fun getSourceInformationData(token: String, warehouseId: String, companyId: String): AppResult<SourceInformation>
    /**
     * Same answer type as getSourceInformationData, but it takes no company id.
     */
    suspend fun replaceSourceInformation(token: String, warehouseId: String): AppResult<SourceInformation>
    fun observeSourceInfo(): LiveData<*>
    /**
     * Posts a picking validation in the ValidateRequestData form.
     */
    suspend fun sendValidateData(data: ValidateRequestData, authToken: String, companyId: String): AppResult<ValidateResponse>
    /**
     * Stores the validation request without sending it, and returns nothing.
     */
    suspend fun saveOfflineValidate(data: ValidateRequestData)
    /**
     * Returns synchronously, and gives the stored requests as InventoryOperationRequest, not as
     * ValidateRequestData.
     */
    fun loadValidateRequests(): ArrayList<InventoryOperationRequest>
    /**
     * Fetches the user's details for the company.
     */
    suspend fun fetchUserDetail(token: String, companyId: String): AppResult<UserDetailResponse>
    /**
     * LiveData of the stored user details.
     */
    fun observeUserDetails(): LiveData<*>
    /**
     * Fetches the product list for the company.
     */
    suspend fun fetchProductDetails(token: String, companyId: String): AppResult<ProductDetailResponse>
    fun observeProductDetails(): LiveData<*>
    /**
     * Posts user ids. Its answer type differs from the one fetchUserDetail returns.
     */
    suspend fun sendUserDetail(request: UserDetailRequest, token: String, companyId: String): AppResult<UserDetailSuccessResponse>
    /**
     * Posts a validation in the InventoryOperationRequest form, with the same answer type as
     * sendValidateData.
     */
    suspend fun sendValidateDataV2(request: InventoryOperationRequest, authToken: String, companyId: String): AppResult<ValidateResponse>
    /**
     * authToken is nullable here, unlike in every other server call of this interface.
     */
    suspend fun sendQualityCheck(request: QualityRequest, authToken: String?, companyId: String): AppResult<QualityResponse>
    /**
     * Stores the quality request for a later send.
     */
    suspend fun saveOfflineQualityCheck(request: QualityRequest)
    /**
     * Fetches the batches and waves for the company.
     */
    suspend fun fetchBatchInformation(token: String, companyId: String): AppResult<BatchResponse>
    /**
     * LiveData of the stored batches.
     */
    fun observeBatchInfo(): LiveData<*>
    /**
     * The DAO of the stored operations, exposed for direct queries.
     */
    val sourceInfoDataDAO: SourceInfoDao
    /** Stored batches (isWave true) or waves. */
    fun getBatchInformation(isWave: Boolean): List<BatchDataItem>?
    /** Stored operations of one operation type. */
    fun getSourceInfoData(operationTypeId: String): List<SourceInfoData>?
    suspend fun getBatchInformation(token: String, warehouseId: String, companyId: String): AppResult<BatchResponseSingle>
    /**
     * Posts a batch or wave validation, made of the batch id and its move lines.
     */
    suspend fun batchWaveValidate(request: BatchWaveValidateRequest, authToken: String, companyId: String): AppResult<BatchWaveValidateResponse>
    /**
     * Stores the same request unsent.
     */
    suspend fun saveOfflineValidateBatchWave(request: BatchWaveValidateRequest)
    /**
     * LiveData of the stored batch validation requests.
     */
    fun observeBatchWaveRequests(): LiveData<*>
    /**
     * Returns the raw label PDF body rather than an AppResult, so the caller must read and close
     * the ResponseBody.
     */
    suspend fun getPrintLabelPdf(token: String, createDate: String, writeDate: String, pickingId: Int, context: String, url: String): ResponseBody
    /**
     * Deletes one stored validation request by its id.
     */
    fun clearValidateRequestById(requestId: Int)
    /**
     * Deletes one stored operation by its id.
     */
    fun clearSourceInfoById(dataId: Int)
    /**
     * Looks up a stored operation by its name, using the scanned barcode as that name.
     */
    fun findSourceInfoByName(barcode: String): SourceInfoData?
    fun findBarcodeItem(barcode: String): BarcodeDataItem?
    suspend fun fetchLocations(token: String, warehouseId: String, companyId: String): AppResult<LocationResponse>
    /**
     * Fetches the dashboard figures for the company.
     */
    suspend fun fetchDashboard(token: String, companyId: String): AppResult<Dashboard>
    /**
     * Fetches the barcode table from the server.
     */
    suspend fun fetchBarcodeInformation(token: String, warehouseId: String, companyId: String): AppResult<BarcodeResponse>
    /**
     * LiveData of the stored barcodes.
     */
    fun observeBarcodes(): LiveData<*>
    /**
     * Fetches product details for a warehouse.
     */
    suspend fun fetchProductDetailSingle(token: String, warehouseId: String, companyId: String): AppResult<ProductDetailSingleResponse>
    /**
     * Fetches the quality dashboard.
     */
    suspend fun fetchQualityDashboard(token: String, companyId: String): AppResult<QualityDashboardResponse>
    /**
     * Fetches the stages a quality alert can take.
     */
    suspend fun fetchQualityAlertStages(token: String, companyId: String): AppResult<QualityAlertStageResponse>
    /**
     * Fetches the quality details.
     */
    suspend fun fetchQualityDetails(token: String, companyId: String): AppResult<QualityDetailsResponse>
    /**
     * LiveData of the stored quality details.
     */
    fun observeQualityDetails(): LiveData<*>
    /**
     * LiveData of the quality requests that are stored unsent.
     */
    fun observeQualityRequests(): LiveData<*>
    /**
     * Fetches the licensing customers.
     */
    suspend fun fetchLicensingCustomers(token: String, warehouseId: String, companyId: String): AppResult<LicensingAllCustomerResponse>
    /**
     * Fetches the licensing orders.
     */
    suspend fun fetchLicensingOrders(token: String, warehouseId: String, companyId: String): AppResult<LicensingAllOrderResponse>
    /**
     * Fetches the licensing subscriptions.
     */
    suspend fun fetchLicensingSubscriptions(token: String, warehouseId: String, companyId: String): AppResult<LicensingAllSubscriptionResponse>
    /**
     * Fetches the licensing devices.
     */
    suspend fun fetchLicensingDevices(token: String, warehouseId: String, companyId: String): AppResult<LicensingAllDeviceResponse>
    /**
     * Fetches the package sequence from the server.
     */
    suspend fun getPackageSequenceRemote(token: String, companyId: String): AppResult<PackageSequenceResponse>
    /**
     * The stored package sequence, or null when none is stored.
     */
    fun localPackageSequence(): PackageSequence?
    fun savePackageSequence(sequence: PackageSequence)
    /**
     * Stores an operation request locally.
     */
    suspend fun saveInventoryOperationRequest(request: InventoryOperationRequest)
}
