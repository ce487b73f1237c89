/*
 * Declares how to fetch an access token and a web database response, each from a caller-supplied
 * URL, with outcomes wrapped in AppResult.
 */
package com.pelterio.wms.data.repository

import androidx.annotation.Keep

import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.data.model.WebDatabaseResponse
import com.pelterio.wms.utils.AppResult

@Keep
interface TokenRepository {
    suspend fun getAccessToken(
        request: TokenRequest, url: String
    ): AppResult<Token>

    suspend fun getWebDatabase(
        request: DatabaseRequest, url: String
    ): AppResult<WebDatabaseResponse>
}
