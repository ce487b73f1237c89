/*
 * Carries whether an operation succeeded, plus an optional message.
 */
package com.pelterio.wms.data.model

data class Response(
    val isSuccessful: Boolean,
    val message: String? = null
)
