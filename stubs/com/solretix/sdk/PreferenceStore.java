// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (SdkAppIdResolver): the SDK's key-value store, kept in the app's private SharedPreferences.
package com.solretix.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private static final String FILE_NAME = "com.solretix.sdk.preferences";

    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceStore init(Context context) {
        return new PreferenceStore(context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** The stored number, 0 when none is stored. */
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
