// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ForterIntegrationUtils {
    private static final String PREFS = "forter_stub";
    private static final String KEY_UID = "device_uid";

    private ForterIntegrationUtils() {
    }

    /** A random id made once per install and kept in the app's preferences. */
    public static synchronized String getDeviceUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }
}
