/*
 * Stores the user's data-tracking consent in shared preferences under "user:data:tracking",
 * treating a missing entry as enabled, and passes it on to the analytics and crash-reporting SDKs.
 * Setting isEnabled saves the flag, sends an opt-in or opt-out event, then switches each SDK. init
 * only applies the stored flag to HFAnalytics and Crashlytics.
 */
package com.zendemex.androidapp.tracking

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.util.FirebaseCrashlyticsUtils
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.androidapp.ui.flows.main.settings.datatracking.DataTrackingTrackingHelper

class TrackingHelperManager(
    private val context: Context,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val trackingHelper: DataTrackingTrackingHelper,
    private val firebaseCrashlyticsUtils: FirebaseCrashlyticsUtils,
) {
    var isEnabled: Boolean
        get() = sharedPrefsHelper.getBoolean("user:data:tracking", true)
        set(value) {
            sharedPrefsHelper.putBoolean("user:data:tracking", value)
            if (value) {
                // The opt-in or opt-out event is sent before HFAnalytics.isEnabled is changed
                // below.
                trackingHelper.sendDataTrackingOptIn()
            } else {
                trackingHelper.sendDataTrackingOptOut()
            }
            HFAnalytics.isEnabled = value

            // Google Analytics takes an opt-out flag, so the value is inverted; a null instance is
            // skipped.
            GoogleAnalytics.getInstance(context)?.appOptOut = !value
            Adjust.getDefaultInstance()?.isEnabled = value

            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = value
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(value)
            enableFirebaseCrashlytics(value)
        }

    fun init() {
        // Each read of isEnabled goes back to shared preferences.
        HFAnalytics.isEnabled = isEnabled
        enableFirebaseCrashlytics(isEnabled)
    }

    private fun enableFirebaseCrashlytics(enable: Boolean) {
        firebaseCrashlyticsUtils.setEnable(enable)
    }
}
