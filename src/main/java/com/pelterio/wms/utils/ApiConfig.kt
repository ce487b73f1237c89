package com.pelterio.wms.utils

/** Where the API calls go: the server URL stored at login. */
object ApiConfig {
    @JvmStatic
    fun getBaseUrl(): String = PrefsManager.getServerUrl()
}
