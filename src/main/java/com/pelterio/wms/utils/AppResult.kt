package com.pelterio.wms.utils

/** The outcome of a repository call: the data, the failure, or still loading. */
sealed class AppResult<out T> {
    data class Success<out T>(val successData: T) : AppResult<T>()
    data class Error(val exception: Exception) : AppResult<Nothing>()
    object Loading : AppResult<Nothing>()
}
