/*
 * Returns the repository's user-detail result as it is, without updating the view model, so
 * handling is left to the caller, such as LoadRequiredDataAll.
 */
package com.pelterio.wms.ui.login

import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.AppResult
import app.text.concat

/**
 * Data-loading task: fetches the user detail from the server.
 */
class LoadRequiredDataUserDetail(private val viewModel: LoginViewModel, private val token: String, private val createDate: String, private val writeDate: String, private val serverUrl: String) {

    suspend fun run(): AppResult<UserDetailResponse> {
        // Throws ClassCastException unless repository is a FromServerRepositoryImpl.
        return (viewModel.repository as FromServerRepositoryImpl).fetchUserDetail(token, concat(serverUrl, "api/user_detail"))
    }
}
