/*
 * Runs a remote search using the access token and server address stored in preferences, returning
 * found items or an empty list on any failure or null response.
 */
package com.pelterio.wms.data.repository.search

import api.WmsApi
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.model.SearchResponse
import com.pelterio.wms.utils.PrefsManager
import kotlin.coroutines.cancellation.CancellationException

class SearchRepositoryImpl(private val wmsApi: WmsApi, private val myPreferences: PrefsManager) : SearchRepository {
    override suspend fun search(category: String, query: String?): List<SearchItem> {
        val response: SearchResponse? = try {
            val accessToken = myPreferences.accessToken
            val serverUrl = myPreferences.serverUrl
            // The endpoint path is appended straight onto the stored address, and a null query is
            // sent as an empty string.
            wmsApi.search(accessToken, serverUrl + "api/get_wms_search", query.orEmpty(), category, 10)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        return response?.searchItems ?: emptyList()
    }
}
