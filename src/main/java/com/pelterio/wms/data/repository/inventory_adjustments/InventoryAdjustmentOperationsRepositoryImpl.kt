/*
 * Posts stock quantity adjustments and relocations to the WMS server and turns each reply into a
 * Response. Both methods read the server URL and access token from PrefsManager at call time and
 * call WmsApi inside runCatching. A thrown error or a null reply becomes a failed Response
 * carrying a fallback message.
 */
package com.pelterio.wms.data.repository.inventory_adjustments

import api.WmsApi
import com.pelterio.wms.data.model.AdjustInput
import com.pelterio.wms.data.model.AdjustInputWrapper
import com.pelterio.wms.data.model.PostStockQuantResponse
import com.pelterio.wms.data.model.RelocateInput
import com.pelterio.wms.data.model.Response
import com.pelterio.wms.utils.PrefsManager

class InventoryAdjustmentOperationsRepositoryImpl(
    val wmsApi: WmsApi,
    val myPreferences: PrefsManager
) : InventoryAdjustmentRepository {
    override suspend fun adjust(input: AdjustInput): Response {
        // Any exception from reading prefs or from the call is caught here and gives null. The
        // caller then sees only a failed Response, not the exception.
        val postStockQuantResponse: PostStockQuantResponse? = kotlin.runCatching {
            // The path is joined to the stored server URL with no separator added, so the slash
            // must already be part of the stored value.
            val url = PrefsManager.getServerUrl() + "api/post_stock_quants"

            val token = PrefsManager.getAccessToken()
            wmsApi.postStockQuants(
                url = url,
                token = token,
                stockQuants = AdjustInputWrapper.build(input)
            )
        }.getOrNull()
        // A null reply and a status of null or false both count as failure; only an explicit true
        // succeeds.
        val isSuccess = postStockQuantResponse?.status == true
        // Prefers the nested data message, then the top-level message, then fixed text. For
        // example, a reply with status false and only a top-level message yields that message with
        // isSuccess false.
        val message = postStockQuantResponse?.data?.message
            ?: postStockQuantResponse?.message
            ?: "Something went wrong"
        return Response(
            isSuccess, message
        )
    }

    override suspend fun relocate(
        input: RelocateInput
    ): Response {
        val postStockQuantResponse: PostStockQuantResponse? = kotlin.runCatching {
            // Uses the wmsapi/ prefix, not the api/ prefix that adjust uses.
            val url = PrefsManager.getServerUrl() + "wmsapi/post_stock_quants_relocate"

            val token = PrefsManager.getAccessToken()

            wmsApi.postStockQuantsRelocate(
                url = url,
                token = token,
                stockQuants = input
            )
        }.getOrNull()
        val isSuccess = postStockQuantResponse?.status == true
        val message = postStockQuantResponse?.data?.message
            ?: postStockQuantResponse?.message
            ?: "Something went wrong"
        return Response(
            isSuccess, message
        )
    }

}
