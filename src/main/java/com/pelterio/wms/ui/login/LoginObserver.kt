/*
 * Receives the two LiveData results of the login flow and moves it forward by writing into the
 * owning LoginFragment. The database-list result turns into a token request built from the
 * fragment's user name, password and the first database entry. A successful token result is saved
 * to preferences, fills the fragment's task list, opens a non-cancellable progress dialog and
 * starts loadNextData. A failed or null token result shows its message as a toast.
 */
package com.pelterio.wms.ui.login

import android.app.ProgressDialog
import android.widget.Toast
import androidx.lifecycle.Observer
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.data.model.WebDatabaseResponse

/**
 * One observer class serves both LiveData streams; identifier picks how each value is cast and
 * handled, 0 for the database list and anything else for the token.
 */
class LoginObserver(private val fragment: LoginFragment,  private val identifier: Int):
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(identifier) {
            0 -> {

                // The cast allows null; a missing or empty result list sends null as the database
                // name.
                val webDatabaseResponse = value as WebDatabaseResponse?
                val tokenRequest = TokenRequest(fragment.userName, fragment.password, webDatabaseResponse?.result?.getOrNull(0)?.toString())

                fragment.viewModel.getAccessToken(tokenRequest, "${fragment.baseUrl}api/auth/login")

            }

            else -> {

                val tokenResponse = value as Token?

                if (tokenResponse != null && tokenResponse.status == true) {

                    // Set the user preferenceManager from the response
                    if (fragment.preferenceManager != null) {
                        fragment.preferenceManager?.accessToken =
                            tokenResponse.accessToken ?: ""
                    }

                    if (fragment.preferenceManager != null) {
                        fragment.preferenceManager?.serverUrl =
                            fragment.baseUrl
                    }

                    // warehouseId is stored only when the list has a first element that is not an
                    // empty string; otherwise any earlier stored value is left unchanged.
                    if (!tokenResponse.warehouseId.isNullOrEmpty()) {
                        if(!tokenResponse.warehouseId?.get(0)
                                .equals("", false)) {
                            if (fragment.preferenceManager != null) {
                                fragment.preferenceManager?.warehouseId =
                                    tokenResponse.warehouseId?.get(0).toString()
                            }
                        }

                    }

                    // A successful status with a null access token saves preferences but never
                    // starts loading or shows the dialog.
                    tokenResponse.accessToken?.let{
                        fragment.allTasks.add("GetDashboardData")
                        fragment.allTasks.add("GetSourceInfoData")
                        fragment.allTasks.add("GetUserDetailData")
                        fragment.allTasks.add("GetProductDetailData")
                        fragment.allTasks.add("GetBatchInfoData")
                        fragment.allTasks.add("GetLocationData")
                        fragment.allTasks.add("GetBarcodeData")
                        fragment.allTasks.add("GetQualityDashboardData")
                        fragment.allTasks.add("GetQualityDetailsData")
                        fragment.allTasks.add("GetQualityAlertStageData")
                        fragment.allTasks.add("GetLicensingCustomerData")
                        fragment.allTasks.add("GetLicensingOrderData")
                        fragment.allTasks.add("GetLicensingSubscriptionData")
                        fragment.allTasks.add("GetLicensingDeviceData")

                        // Must be set before loadNextData, which dereferences progressDialog with
                        // `!!` in every step; being non-cancellable, it stays until loadNextData
                        // dismisses it.
                        fragment.progressDialog = ProgressDialog(fragment.activity).apply {
                            setCancelable(false)
                        }
                        fragment.progressDialog!!.show()

                        fragment.progressDialog!!.setTitle("Please Wait. Loading Data all data for offline mode..!")
                        fragment.progressDialog!!.setMessage("Loading Data all data for offline mode..!")
                        fragment.loadNextData(accessToken = it)
                    }
                } else {
                    // Also reached when status is false or null, and the toast text may be null if
                    // the response has no message.
                    Toast.makeText(fragment.context, tokenResponse?.message, Toast.LENGTH_LONG).show()
                }
            }
        }

    }

}
