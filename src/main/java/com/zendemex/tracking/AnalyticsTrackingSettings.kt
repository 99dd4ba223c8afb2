/*
 * Switches tracking on or off in one call by passing the same flag to HFAnalytics, the Adjust
 * tracker and Firebase Analytics collection, keeping all three in step.
 */
package com.zendemex.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendemex.tracking.adjust.AdjustTracker

/**
 * The helper class to toggle the tracking on demand.
 */
class AnalyticsTrackingSettings(
    private val context: Context,
    private val adjustTracker: AdjustTracker,
    private val hfAnalytics: HFAnalytics
) {

    fun toggleTracking(enable: Boolean) {
        hfAnalytics.setEnabled(enable)
        adjustTracker.setEnabled(enable)
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enable)
    }
}
