package com.zendemex.tracking

import io.reactivex.rxjava3.core.Completable
import kotlin.reflect.KClass

/**
 * Sends analytics events to the registered trackers whose class is named in the call.
 */
interface HFAnalytics {

    fun register(enableLogging: Boolean, interceptor: TrackingInterceptor, vararg trackers: AnalyticsTracker)

    fun send(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>)

    fun send(event: AnalyticsEvent, tracker: KClass<out AnalyticsTracker>) = send(event, trackerIds = arrayOf(tracker))

    /**
     * Completes once the event has been handed to every selected tracker.
     */
    fun sendWithCallback(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>): Completable

    /**
     * While disabled, events are dropped instead of reaching any tracker.
     */
    fun setEnabled(enabled: Boolean)

    /**
     * The app-wide instance, for callers that are not injected.
     */
    companion object : HFAnalytics by DefaultHFAnalytics()
}
