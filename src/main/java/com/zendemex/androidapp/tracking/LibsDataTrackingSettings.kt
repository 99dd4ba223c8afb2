/*
 * Turns performance monitoring, Google Analytics and crash reporting on or off together from one
 * flag.
 */
package com.zendemex.androidapp.tracking

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.zendemex.performance.provider.PerformanceProvider
import com.zendemex.system.services.FirebaseCrashlyticsUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LibsDataTrackingSettings @Inject constructor(
    private val context: Context,
    private val performanceProvider: PerformanceProvider,
    private val firebaseCrashlyticsUtils: FirebaseCrashlyticsUtils
) {

    fun toggleTracking(enabled: Boolean) {
        performanceProvider.setEnable(enabled)
        // Analytics is switched through an opt-out, so the flag is inverted. If getInstance
        // returns null, this step is skipped.
        GoogleAnalytics.getInstance(context)?.appOptOut = !enabled
        firebaseCrashlyticsUtils.setEnable(enabled)
    }
}
