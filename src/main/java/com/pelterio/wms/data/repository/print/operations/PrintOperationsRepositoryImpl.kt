/*
 * Supplies print data from two sources: carrier labels for a picking come straight from the WMS
 * API, using the stored server URL and access token, while product print data goes through the
 * injected print repository.
 */
package com.pelterio.wms.data.repository.print.operations

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.model.print.ShippingCarrierResponse.CarrierLabel
import com.pelterio.wms.data.repository.print.PrintRepository
import com.pelterio.wms.utils.PrefsManager
import api.WmsApi

class PrintOperationsRepositoryImpl(
    val onlinePrintRepository: PrintRepository,
    private val wmsApi: WmsApi,
    private val myPreferences: PrefsManager
) : PrintOperationsRepository {

    override suspend fun fetchShippingCarrierLabels(pickingId: Int): List<CarrierLabel?>? {
        // Any exception thrown while reading preferences or calling the API is caught and becomes
        // null, so callers get null both on failure and when the response has no carrier labels.
        return runCatching {
            val url = myPreferences.getServerUrl() + "api/get_shipping_carrier_label"
            val token = myPreferences.getAccessToken()
            wmsApi.getShippingCarrierLabel(
                url, token, pickingId = pickingId, model = "stock.picking"
            )
        }.getOrNull()?.let { result ->
            result.carrierLabels
        }
    }

    override suspend fun fetchPrintData(productId: Int?): PrintResponse? =
        onlinePrintRepository.print(PrintRequest.createProductRequest(productId))
}
