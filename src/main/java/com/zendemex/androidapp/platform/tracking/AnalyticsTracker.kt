/*
 * Base for analytics trackers: a subclass sets up its backend in initTracker.
 * addEventToInterceptor then hands each event to the shared interceptor and, when enabled, logs it
 * through Timber under the tracker's name.
 */
package com.zendemex.androidapp.platform.tracking

import android.content.Context
import timber.log.Timber
import java.util.Locale

private const val FORMAT_ACTION_WRAPPER = "action: %s,"

abstract class AnalyticsTracker(
    protected val context: Context,
    protected val analyticsTrackerConfig: AnalyticsTrackerConfig
) {

    private var enableLogging = false
    /**
     * This is lateinit, so calling addEventToInterceptor before initialize throws because the
     * interceptor is unset.
     */
    private lateinit var trackingInterceptor: HFAnalytics.TrackingInterceptor

    fun initialize(enableLogging: Boolean, trackingInterceptor: HFAnalytics.TrackingInterceptor) {
        initTracker()
        this.enableLogging = enableLogging
        this.trackingInterceptor = trackingInterceptor
    }

    abstract val name: String
    protected abstract fun initTracker()
    abstract fun sendEvent(event: AnalyticsEvent)

    fun addEventToInterceptor(event: AnalyticsEvent, trackerName: String) {
        trackingInterceptor.intercept(event, trackerName)
        if (enableLogging) {
            var stringAction = ""
            // The action part is added only for a non-empty action, e.g. action "tap" logs as
            // "action: tap,"; otherwise an empty string is logged in its place.
            if (event.action.isNotEmpty()) {
                stringAction = String.format(FORMAT_ACTION_WRAPPER, event.action, Locale.ENGLISH)
            }
            Timber.tag(trackerName).v(
                "screenName: %s, event: %s, %s  EV: %s",
                event.screenName,
                event.eventName,
                stringAction,
                event.parameters
            )
        }
    }
}
