/*
 * Supplies a TrackingInterceptor whose intercept does nothing, so every event and tracker name
 * handed to it is ignored.
 */
package com.zendemex.androidapp

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.TrackingInterceptor

class DebugLoggerProxyModule {

    fun providesTrackingInterceptor(): TrackingInterceptor = object : TrackingInterceptor {
        override fun intercept(event: AnalyticsEvent, trackerName: String) {
            // Nothing to do here
        }
    }

}
