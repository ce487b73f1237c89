package com.pelterio.wms.utils;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

public final class PrefsManager {
    public static SharedPreferences.Editor editor;
    public static PrefsManager instance;
    public static SharedPreferences prefs;

    /**
     * Returns the default when nothing is stored. getInstance must run first, or prefs is still
     * null.
     */
    public static String getAccessToken() {
        return prefs.getString("access-token", "");
    }

    /**
     * Lazily creates the singleton. The context is used only on the first call, and later contexts
     * are ignored.
     */
    public static PrefsManager getInstance(ContextWrapper context) {
        if (instance == null) {
            PrefsManager manager = new PrefsManager();
            prefs = context.getSharedPreferences("wms_shared_preferences", 0);
            editor = prefs.edit();
            editor.apply();
            instance = manager;
        }
        return instance;
    }

    public static String getServerUrl() {
        return prefs.getString("server_url", "");
    }

    public static void setFirstStatus(boolean z) {
        // apply writes in the background; prefs returns the new value at once.
        editor.putBoolean("first_status", z);
        editor.apply();
    }

    public static void setPremiumStatus(boolean z) {
        editor.putBoolean("premium_status", z);
        editor.apply();
    }

    public static void setRfidButtonStatus(boolean z) {
        editor.putBoolean("rfid_button_status", z);
        editor.apply();
    }
}
