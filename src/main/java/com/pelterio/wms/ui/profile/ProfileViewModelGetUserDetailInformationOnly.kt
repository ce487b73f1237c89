/*
 * Suspends while fetching user details and then updates only the loading flag and error state; it
 * publishes no data, and the caller supplies the coroutine.
 */
package com.pelterio.wms.ui.profile

import com.pelterio.wms.utils.AppResult
import app.text.reportError

suspend fun ProfileViewModel.getUserDetailInformationOnly(token: String, createDate: String, writeDate: String, url: String) {
        val result = this.repository.fetchUserDetail(token, url)
        // Lowered here but never raised in this function, so any loading indicator must have been
        // raised by the caller.
        this.loadingData.set(false)
            if (result is AppResult.Success) {
                this.errorMessage.setValue(null)
            } else if (result is AppResult.Error) {
                reportError(result, this.errorMessage)
            }
        }
