package com.pelterio.wms.utils

import retrofit2.Response

object Utils {
    /** A 2xx response's body as the result; an empty body is an error. */
    fun <T> handleSuccess(response: Response<T>): AppResult<T> {
        val body = response.body() ?: return AppResult.Error(Exception("Empty response body"))
        return AppResult.Success(body)
    }

    /** A non-2xx response as an error carrying the server's message, or the HTTP status. */
    fun <T> handleApiError(response: Response<T>): AppResult<T> {
        val message = response.errorBody()?.string()?.takeIf { it.isNotBlank() }
        return AppResult.Error(Exception(message ?: "${response.code()} ${response.message()}"))
    }
}
