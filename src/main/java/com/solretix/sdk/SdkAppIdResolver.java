/*
 * Produces an SDK app id for the app and keeps it in a preference store next to the package's
 * last-update time. When the object is built, sdkAppId is worked out from the application context.
 * The stored id comes back only while the stored time matches the package's current
 * lastUpdateTime; otherwise a new random UUID is saved with that time. Two static counters are
 * shifted modulo 128 along the way, and the parity of one of them picks which package-lookup
 * branch runs.
 */
package com.solretix.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solretix.shared.userinterfaces.UiCustomization;

import java.util.UUID;

public final class SdkAppIdResolver {
    private static int environmentFlag;
    private static int uiTypeFlag = 1;
    public UiCustomization uiCustomization;
    public final CleanupHandler cleanupHandler = null;
    public final Context appContext = ContextProvider.applicationContext;
    /**
     * Field initializers run in order, so appContext is already set when resolveSdkAppId runs
     * here.
     */
    public String sdkAppId = resolveSdkAppId(appContext);

    // Reuses the stored SDK app id while the app's last update time is unchanged; otherwise stores a new random one.
    private String resolveSdkAppId(Context appContext) {
        PreferenceStore store;
        long storedUpdateTime;
        long lastUpdateTime;
        int i = environmentFlag + 55;
        uiTypeFlag = i % 128;
        readPackage:
        {
            // Example: environmentFlag 0 gives i = 55, which is odd, so this branch runs and
            // uiTypeFlag becomes 55.
            if (i % 2 != 0) {
                store = PreferenceStore.init(appContext);
                this.sdkAppId = store.getString("SDKAppID", null);
                storedUpdateTime = store.getLong("LastUpdatedTime");
                lastUpdateTime = 0;
                try {
                    lastUpdateTime = appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException unused) {
                    // If the lookup fails, lastUpdateTime keeps its default (0 here, 1 in the
                    // other branch), and that default is what gets stored below.
                    break readPackage;
                }
            } else {
                store = PreferenceStore.init(appContext);
                this.sdkAppId = store.getString("SDKAppID", null);
                storedUpdateTime = store.getLong("LastUpdatedTime");
                lastUpdateTime = 1;
                try {
                    lastUpdateTime = appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 1).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException unused2) {
                    break readPackage;
                }
            }
            int i2 = uiTypeFlag + 35;
            environmentFlag = i2 % 128;
            int i3 = i2 % 2;
        }
        String appId = this.sdkAppId;
        if (appId != null) {
            int i4 = uiTypeFlag;
            int i5 = i4 + 23;
            environmentFlag = i5 % 128;
            int i6 = i5 % 2;
            // A stored time of 0 never allows reuse, so a new id is made.
            if (storedUpdateTime != 0) {
                int i7 = i4 + 121;
                int i8 = i7 % 128;
                environmentFlag = i8;
                int i9 = i7 % 2;
                if (storedUpdateTime == lastUpdateTime) {
                    int i10 = i8 + 73;
                    uiTypeFlag = i10 % 128;
                    if (i10 % 2 == 0) {
                        // throws ArithmeticException
                        int i11 = 33 / 0;
                    }
                    return appId;
                }
            }
        }
        // The id and time are stored together, so the next call reuses this id until the package
        // is updated.
        String uuid = UUID.randomUUID().toString();
        store.putString("SDKAppID", uuid);
        store.putLong("LastUpdatedTime", lastUpdateTime);
        int i12 = environmentFlag + 7;
        uiTypeFlag = i12 % 128;
        int i13 = i12 % 2;
        return uuid;
    }
}
