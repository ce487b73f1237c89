/*
 * Fetches user details without blocking the caller: loadingData is raised, a viewModelScope
 * coroutine calls fetchUserDetail, and on success the data goes to userObserver and any error
 * message is cleared, while an Error goes to reportError.
 */
package com.pelterio.wms.ui.profile

import androidx.lifecycle.viewModelScope
import com.pelterio.wms.utils.AppResult
import app.text.reportError
import kotlinx.coroutines.launch

fun ProfileViewModel.getUserDetailInformation(token: String, createDate: String, writeDate: String, url: String) {
    this.loadingData.set(true)
    viewModelScope.launch {
        val result = repository.fetchUserDetail(token, url)
        // Cleared before branching, so loading ends for both outcomes; any other result kind
        // leaves both LiveData values untouched.
        loadingData.set(false)
        if (result is AppResult.Success) {
            userObserver.setValue(result.successData)
            errorMessage.setValue(null)
        } else if (result is AppResult.Error) {
            reportError(result, errorMessage)
        }
    }
}
