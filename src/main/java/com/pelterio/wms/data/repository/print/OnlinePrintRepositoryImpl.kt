/*
 * Sends a print request to the server's print endpoint after replacing the request's context with
 * one built from the stored token record's company ids and user language, time zone and id. Any
 * failure gives null, but coroutine cancellation is rethrown so the calling scope still stops.
 */
package com.pelterio.wms.data.repository.print

import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.database.dao.TokenDao_Impl
import com.pelterio.wms.database.dao.TokenDao
import com.pelterio.wms.utils.PrefsManager
import api.WmsApi
import kotlin.coroutines.cancellation.CancellationException

class OnlinePrintRepositoryImpl(
    private val api: WmsApi,
    private val myPreferences: PrefsManager,
    private val tokenDao: TokenDao

): PrintRepository{

    override suspend fun print(request: PrintRequest): PrintResponse? {
        return try {
            val tokenData = (tokenDao as TokenDao_Impl).getToken()
            val companyIds = runCatching {
                // One null or non-numeric id makes the whole list null rather than dropping that
                // entry.
                tokenData.companyIds?.map { token -> token!!.toInt() }
            }.getOrNull()
            // A non-numeric uid nulls the entire context, so lang and tz are lost as well.
            val context = runCatching {
                PrintRequest.Data.Context(
                    allowedCompanyIds = companyIds,
                    lang = tokenData.userContext?.lang,
                    tz = tokenData.userContext?.tz,
                    uid = tokenData.userContext?.uid?.toInt(),
                )
            }.getOrNull()
            val modifiedRequest = request.copy(data = request.data?.copy(context = context))
            val url = myPreferences.getServerUrl() + "api/post_printnode_print"
            val token = myPreferences.getAccessToken()
            api.postPrintNodePrint(
                url = url,
                access_token = token,
                body = modifiedRequest
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
    }

}
