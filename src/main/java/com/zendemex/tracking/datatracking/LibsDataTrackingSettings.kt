/*
 * Applies one tracking on/off choice to three libraries in a single call: the performance
 * provider, Google Analytics and Crashlytics.
 */
package com.zendemex.tracking.datatracking

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.zendemex.performance.provider.PerformanceProvider
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils

class LibsDataTrackingSettings(
    private val context: Context,
    private val performanceProvider: PerformanceProvider,
    private val firebaseCrashlyticsUtils: FirebaseCrashlyticsUtils,
) {

    fun toggleTracking(enable: Boolean) {
        performanceProvider.setEnable(enable)
        // Google Analytics takes an opt-out flag, so the value is inverted here: enable = true
        // sets appOptOut = false.
        GoogleAnalytics.getInstance(context).appOptOut = !enable
        firebaseCrashlyticsUtils.setEnable(enable)
    }
}
