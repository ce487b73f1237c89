/*
 * Posts a UserDetailRequest without blocking the caller: loadingData is raised, a viewModelScope
 * coroutine calls sendUserDetail, and on success the reply goes to initializerObserver, which
 * ProfileFragment observes, while an Error goes to reportError.
 */
package com.pelterio.wms.ui.profile

import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.UserDetailRequest
import com.pelterio.wms.utils.AppResult
import app.text.reportError
import kotlinx.coroutines.launch

fun ProfileViewModel.sendUserDetailData(userDetailRequest: UserDetailRequest, token: String, url: String) {
    this.loadingData.set(true)
    viewModelScope.launch {
        val result = repository.sendUserDetail(userDetailRequest, token, url)
        // Cleared before the result is checked, so loading ends whether the send succeeds or
        // fails.
        loadingData.set(false)
        if (result is AppResult.Success) {
            initializerObserver.setValue(result.successData)
            errorMessage.setValue(null)
        } else if (result is AppResult.Error) {
            reportError(result, errorMessage)
        }
    }
}
