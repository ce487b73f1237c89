/*
 * Implements TokenRepository on top of WmsApi, posting each request to the given URL. A failed
 * HTTP status becomes Utils.handleApiError's result, and any exception becomes AppResult.Error. On
 * a successful token response, the stored token in TokenDao is replaced before Utils.handleSuccess
 * builds the result.
 */
package com.pelterio.wms.data.repository

import android.util.Log

import api.WmsApi

import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.data.model.WebDatabaseResponse
import com.pelterio.wms.database.dao.TokenDao
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRepositoryImpl(
    private val api: WmsApi,
    private val dao: TokenDao
) : TokenRepository {

    override suspend fun getAccessToken(
        tokenRequest: TokenRequest, url: String
    ): AppResult<Token> {
        // The try block covers both the network call and the database writes, so a failure in
        // either ends as AppResult.Error instead of being thrown.
        return try {
            val response = api.getAccessToken(tokenRequest, url)
            if (!response.isSuccessful) {
                Log.i("proguard_test", "6-2 getAccessToken: "+ response.errorBody()?.string())
               return Utils.handleApiError(response)
            }
            // Replace the stored token with the freshly issued one
            response.body()?.let {
                // Clearing must come before inserting, or the clear would delete the new token.
                withContext(Dispatchers.IO) {
                    dao.clearToken()
                    dao.insertToken(it)
                }
            }
            // This line is also reached when the body is null, and then the stored token stays
            // unchanged.
            Utils.handleSuccess(response)
        } catch (e: Exception) {
            Log.i("proguard_test", "6-3 getAccessToken: "+ e.localizedMessage + " ," + e.message)

            AppResult.Error(e)
        }
    }

    override suspend fun getWebDatabase(
        databaseRequest: DatabaseRequest, url: String
    ): AppResult<WebDatabaseResponse> {
        return try {
            // The flow matches getAccessToken, except that the body is not written through
            // TokenDao.
            val response = api.getWebDatabase(databaseRequest, url)
            if (!response.isSuccessful) {
               return Utils.handleApiError(response)
            }
            response.body()?.let {
                withContext(Dispatchers.IO) {
                }
            }
            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }
}
