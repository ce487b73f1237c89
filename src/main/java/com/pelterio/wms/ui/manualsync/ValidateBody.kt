/*
 * Sends every stored validation request concurrently and returns true only when each one succeeds.
 */
package com.pelterio.wms.ui.manualsync

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ManualSyncViewModel.validateBody(): Boolean {
    val input = serverRepository.loadValidateRequests()
    // With no stored requests the result is false.
    return if (input.isEmpty()) false
    else {
        val results = coroutineScope { input.map { item -> async { validateResponsePart(item)} }.awaitAll() }
        results.all { it }
    }
}
