package com.pelterio.wms.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences (file "wms_shared_preferences"). One object: callers use it both as
 * PrefsManager.getServerUrl() and through an injected instance (myPreferences.serverUrl).
 */
object PrefsManager {
    @JvmStatic lateinit var editor: SharedPreferences.Editor
    @JvmStatic lateinit var prefs: SharedPreferences

    /**
     * Returns the default when nothing is stored. getInstance must run first, or prefs is still
     * unset.
     */
    @JvmStatic
    fun getAccessToken(): String = prefs.getString("access-token", "")!!

    var accessToken: String
        @JvmName("accessToken") get() = getAccessToken()
        set(value) = setStringPreference("access-token", value)

    /**
     * Opens the preferences on the first call. The context is used only on the first call, and
     * later contexts are ignored.
     */
    @JvmStatic
    fun getInstance(context: Context): PrefsManager {
        if (!::prefs.isInitialized) {
            prefs = context.getSharedPreferences("wms_shared_preferences", Context.MODE_PRIVATE)
            editor = prefs.edit()
            editor.apply()
        }
        return this
    }

    @JvmStatic
    fun getPreferences(context: Context): PrefsManager = getInstance(context)

    @JvmStatic
    fun getServerUrl(): String = prefs.getString("server_url", "")!!

    var serverUrl: String
        @JvmName("serverUrl") get() = getServerUrl()
        set(value) = setStringPreference("server_url", value)
    var warehouseId: String?
        get() = getStringPreference("warehouse_id")
        set(value) = setStringPreference("warehouse_id", value)
    var firstStatus: Boolean
        get() = isLogin()
        @JvmName("putFirstStatus") set(value) = setFirstStatus(value)
    val baseUrl: String get() = getServerUrl()
    val quality_module: Boolean get() = prefs.getBoolean("quality_module", false)

    var isPremium: Boolean
        get() = prefs.getBoolean("premium_status", false)
        set(value) = setPremiumStatus(value)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun setDataInSharedFile(key: String, value: Any?) {
        if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value?.toString())
        editor.apply()
    }

    /** Logged in: set after a successful login, cleared on logout. */
    fun isLogin(): Boolean = prefs.getBoolean("first_status", false)

    fun getStringPreference(key: String): String? = prefs.getString(key, null)

    fun setStringPreference(key: String, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun setFirstStatus(z: Boolean) {
        // apply writes in the background; prefs returns the new value at once.
        editor.putBoolean("first_status", z)
        editor.apply()
    }

    @JvmStatic
    fun setPremiumStatus(z: Boolean) {
        editor.putBoolean("premium_status", z)
        editor.apply()
    }

    @JvmStatic
    fun setRfidButtonStatus(z: Boolean) {
        editor.putBoolean("rfid_button_status", z)
        editor.apply()
    }
}
