/*
 * Manages picking orders and their inventory operations by combining server calls made through the
 * base repository with locally stored copies, using the access token and server address from
 * preferences. Order lists and order details come from the server first and fall back to local
 * data. Package names are built from a numbered sequence, taking whichever of the server and local
 * sequences is further ahead. Finished operations are either saved locally and synced in a batch,
 * or validated one at a time. Both paths also upload quality check images and results, and a
 * failed validation is stored locally so it can be sent later.
 */
package com.pelterio.wms.data.repository.inventory

import api.WmsApi
import com.pelterio.wms.data.model.PackageSequenceResponse
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.data.model.order.Operation
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.SyncRequest
import com.pelterio.wms.data.model.order.SyncResponse
import com.pelterio.wms.data.model.quality.QualityRequest
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.barcode.BarcodeRepository
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.database.dao.IvsProductDao
import com.pelterio.wms.ui.inventory.InventoryOperationsUtils
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InventoryRepositoryImpl(
    private val serverRepository: BaseRepository,
    private val myPreferences: PrefsManager,
    private val barcodeRepository: BarcodeRepository,
    private val savedOperationDAO: IvsProductDao,
    private val wmsApi: WmsApi,
    private val qualityCheckRepository: InventoryQualityRepository
) : InventoryRepository {
    /**
     * Emits up to two values: the local order if it has products, then the server's match. The
     * cast requires serverRepository to be a FromServerRepositoryImpl, otherwise it throws
     * ClassCastException.
     */
    override fun orderDetailsFlow(barcode: String): Flow<SourceInfoData?> = flow {
        // Emit the locally known order first, then the server's version
        val sourceInfo =
            (serverRepository as FromServerRepositoryImpl).findSourceInfoByName(barcode)
        if (sourceInfo != null && !sourceInfo.products.isNullOrEmpty()) {
            emit(sourceInfo)
        }
        // This method builds the endpoint from serverUrl, while the other methods use baseUrl.
        val accessToken = myPreferences.accessToken
        val baseUrl = myPreferences.serverUrl
        val workOrderApi = baseUrl + "api/get_picking_detail"
        val result = serverRepository.getSourceInformationData(accessToken, barcode, workOrderApi)
        when (result) {
            is AppResult.Success -> {
                // Emits null when the server list has no order with this name. A failed call emits
                // nothing, so collectors keep the local value.
                emit(result.successData.data?.find { it?.name == barcode })
            }

            else -> {}
        }
    }

  /**
   * A successful call refreshes the data through replaceSourceInformation. Any failure returns
   * every stored order instead.
   */
  override suspend fun orders(): List<SourceInfoData>? {
    val result = serverRepository.replaceSourceInformation(
      myPreferences.accessToken, "${myPreferences.baseUrl}api/get_picking_detail"
    )
    return if (result is AppResult.Success) {
      (result.successData as SourceInformation).data
    } else {
      // Fall back to the locally stored orders
      (serverRepository as FromServerRepositoryImpl).sourceInfoDataDAO.getAllSourceInfos()
    }
  }


  /**
   * Returns the server's order with this name, or the local copy if the call fails or has no
   * match.
   */
  override suspend fun orderDetails(name: String): SourceInfoData? {
    // First try the direct API endpoint
    val result = serverRepository.getSourceInformationData(
      myPreferences.accessToken, name, "${myPreferences.baseUrl}api/get_picking_detail"
    )
    
    if (result is AppResult.Success) {
      val apiResponse = result.successData as SourceInformation
      // Find the matching order in the data list
      val details = apiResponse.data?.find { it?.name == name }
      if (details != null) {
        return details
      }
    }
    
    // Fallback: the locally stored order, if it has products
    val fallbackResult = serverRepository.findSourceInfoByName(name)
    // Also true when no local order exists, because the safe call yields null. So a local order
    // without products gives null.
    return if (fallbackResult?.products.isNullOrEmpty()) {
      null
    } else {
      fallbackResult
    }
  }

  override suspend fun getSavedOperations() = savedOperationDAO.getAll()

  /**
   * Example: the server sequence's next number is 12 and the local one is 15, so local wins
   * because 12 <= 15. With prefix "PK", order id 42, size 7 and no suffix, the result is
   * "PK420000015". Local next then becomes 16.
   */
  override suspend fun generatePackageId(order: Order): String? {
    val packageSequenceApiResponse = getPackageSequences()
    // Only the first server sequence flagged isMobileApp is considered.
    var sequence = if (packageSequenceApiResponse is AppResult.Success) {
      (packageSequenceApiResponse.successData as PackageSequenceResponse).data
        ?.firstOrNull { it?.isMobileApp == true }
    } else {
      null
    }
    // Latest locally stored sequence
    val localSequence = serverRepository.localPackageSequence()
    // When the server has no sequence, the local one is used. A server number that is not ahead of
    // the local one also yields to local, and missing numbers count as 0.
    if (sequence == null) sequence = localSequence
    else if ((sequence.numberNextActual
        ?: 0) <= (localSequence?.numberNextActual ?: 0)
    ) sequence = localSequence
    if (sequence == null) return null
    // An order without an id contributes "0" to the name.
    val orderName = "${order.id ?: 0}"
    // Builds a zero-padded format such as "%07d", with width 7 when sequenceSize is missing.
    val format = StringBuilder("%0").append(sequence.sequenceSize ?: 7).append("d").toString()
    val packageName = StringBuilder(sequence.prefix ?: "")
      .append(orderName)
      .append(String.format(format, sequence.numberNextActual ?: 0))
      .append(sequence.suffix ?: "")
      .toString()
    val updatedSequence = sequence.copy(numberNextActual = (sequence.numberNextActual ?: 0) + 1)
    // Only the local copy is advanced, so the next call on this device uses the following number
    // even if the server still reports the old one.
    serverRepository.savePackageSequence(updatedSequence) // store the incremented sequence number locally
    return packageName
  }

  override suspend fun saveOperation(operation: Operation) =
    savedOperationDAO.insert(operation) != -1L

  override suspend fun sync(operations: List<Operation>): SyncResponse? {
    /* Creating the request body for the API call. */
    val endPoints = "${myPreferences.baseUrl}api/post_sync_move_line"
    val token = myPreferences.accessToken

    // Sends one request entry per operation, each carrying its converted products and packages,
    // its barcode and its backorder flag.
    val syncRequest = SyncRequest(operations.map { op ->
      val quality = InventoryOperationsUtils.convertForSync(op.products, op.packages)
      InventoryOperationRequest(
        op.orderId,
        quality,
        op.code("barcode"),
        op.isCreateBackorder
      )
    })

    // Any exception from the call becomes null, which the caller receives as the result.
    val response = runCatching {
      wmsApi.syncMoveLines(endPoints, token, syncRequest)
    }.getOrNull()

    // Only pickings the server marks successful lose their saved operation. The rest stay stored
    // so a later sync can retry them.
    response?.data?.forEach { resp ->
      if (resp.status == true && resp.pickingId != null)
        savedOperationDAO.deleteByOrderId(resp.pickingId!!) // delete the saved operation of a synced picking
    }

    // Upload quality check images for each operation
    operations.forEach { operationData ->
      if (operationData.qualityChecks.isNotEmpty()) {
        // Quality checks are processed even when the move-line sync failed.
        var isUploaded = true
        for (qualityCheck in operationData.qualityChecks) {
          val image = qualityCheck.image
          // Only "Take a Picture" checks with an id and an image path that does not start with
          // "/web" are uploaded.
          if (image != null && !image.startsWith("/web") &&
            qualityCheck.typeName == "Take a Picture" && qualityCheck.id != null &&
            !qualityCheck.image.isNullOrEmpty()
          ) {
            // A null result from uploadImage counts as a failure.
            isUploaded = qualityCheckRepository.uploadImage(qualityCheck.id!!, qualityCheck.image!!) != null
            // Stop uploading this operation's images after the first failure
            if (!isUploaded) break
          }
        }

        // Upload quality checks to server
        val qualityResponse = qualityCheckRepository.postQualityStates(operationData.qualityChecks)
        qualityResponse?.data?.forEach { data ->
          val recordId = data.recordId
          // Each record the server accepts is saved locally with the flag true. Records it rejects
          // are left unchanged.
          if (data.status == true) {
            val qualityCheck = operationData.qualityChecks.firstOrNull { it.id == recordId }
            if (qualityCheck != null) {
              qualityCheckRepository.saveQualityCheck(operationData.orderId, qualityCheck, true)
            }
          }
        }
      }
    }

    return response
  }

  override suspend fun validate(operation: InventoryOperationRequest): ValidateResponse {
    // Keeps the request locally so it can be sent later
    suspend fun errorHandle(request: InventoryOperationRequest): ValidateResponse {
      serverRepository.saveInventoryOperationRequest(request)
      request.barcode?.let { barcodeRepository.deleteByBarcode(it) }
      request.orderId?.let { orderId ->
        serverRepository.clearSourceInfoById(orderId.toInt())
        qualityCheckRepository.deleteSavedQualityChecks(orderId.toInt())
      }
      val message = "Can't transfer data to server it will perform on offline"
      return ValidateResponse(message = message)
    }

    // Upload quality check images if present
    var isUploaded = true
    // Unlike sync, a failed image upload does not stop the remaining uploads.
    operation.qualityCheck?.forEach { qualityCheck ->
      val image = qualityCheck.image
      if (image != null && !image.startsWith("/web") &&
        qualityCheck.typeName == "Take a Picture" && qualityCheck.id != null &&
        !qualityCheck.image.isNullOrEmpty()
      ) {
        isUploaded = qualityCheckRepository.uploadImage(qualityCheck.id!!, qualityCheck.image!!) != null
      }
    }
    val payloadResult = serverRepository.sendValidateDataV2(
      operation, myPreferences.accessToken, "${myPreferences.baseUrl}api/post_picking_validate"
    )

    // A Success with status false is returned as-is, without local cleanup. Any non-Success result
    // goes to the offline path.
    val isDone = when (payloadResult) {
      is AppResult.Success -> {
        val payload = payloadResult.successData

        if (payload.status == true) {
          // If validation on the server succeeded, remove the barcode and the local order data.
          operation.barcode?.let { barcodeRepository.deleteByBarcode(it) }
          operation.orderId?.let {
            serverRepository.clearSourceInfoById(it.toInt())
            qualityCheckRepository.deleteSavedQualityChecks(it.toInt())
          }

          // The saved operation is removed using the picking id from the server response, not the
          // request's orderId.
          payload.data?.orderId?.let { pickingId ->
            savedOperationDAO.deleteByOrderId(pickingId.toInt())
          }
        }

        payload
      }
      else -> errorHandle(operation)
    }
    return isDone
  }

  /**
   * Converts the operation and its quality checks into a validation request and hands it to the
   * overload above. The result is that overload's ValidateResponse.
   */
  override suspend fun validate(operation: Operation): Any? {
    val quality = InventoryOperationsUtils.convertForValidation(operation.products, operation.packages)
    val qualityChecks = operation.qualityChecks.map { qualityCheck ->
      QualityRequest.Data.QualityCheckReq(
        qualityCheck.id,
        qualityCheck.measure,
        qualityCheck.additionalNote,
        qualityCheck.qualityState,
        qualityCheck.image,
        qualityCheck.typeName
      )
    }.toMutableList()
    val validateBody =
      InventoryOperationRequest(
        operation.orderId,
        quality,
        operation.code("barcode"),
        operation.isCreateBackorder,
        qualityChecks
      )

    val call = validate(validateBody)
    return call
  }

  /**
   * Refreshes product details, package sequences and orders one after another. The results are
   * ignored, so a failure in one step does not stop the next.
   */
  override suspend fun prepare() {
    serverRepository.fetchProductDetails(
      myPreferences.accessToken, "${myPreferences.baseUrl}api/get_product_detail"
    )
    getPackageSequences()
    serverRepository.replaceSourceInformation(myPreferences.accessToken, "${myPreferences.baseUrl}api/get_picking_detail")
  }


  /**
   * Also used by generatePackageId, so every package name triggers a server request.
   */
  suspend fun getPackageSequences(): AppResult<*> =
    serverRepository.getPackageSequenceRemote(
      myPreferences.accessToken, "${myPreferences.baseUrl}api/get_package_sequence"
    )
}
