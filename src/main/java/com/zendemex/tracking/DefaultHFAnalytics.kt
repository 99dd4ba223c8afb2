package com.zendemex.tracking

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Every instance shares one tracker list, so events sent through [HFAnalytics.Companion] reach the
 * trackers registered on an injected instance.
 */
class DefaultHFAnalytics @Inject constructor() : HFAnalytics {

    override fun register(enableLogging: Boolean, interceptor: TrackingInterceptor, vararg trackers: AnalyticsTracker) {
        // Registering replaces all trackers; initialization is queued on the tracker thread.
        synchronized(trackerList) {
            trackerList.clear()
            trackerList.addAll(trackers)
        }
        Observable.fromIterable(trackers.toList())
            .doOnNext { it.initialize(enableLogging, interceptor) }
            .ignoreElements()
            .subscribeOn(TRACKER_SCHEDULER)
            .subscribe({}, { Timber.e(it) })
    }

    override fun send(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>) {
        sendWithCallback(event, *trackerIds)
            .subscribe({}, { Timber.e(it) })
    }

    override fun sendWithCallback(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>): Completable {
        // Trackers are matched by exact runtime class; with no ids, nothing is sent.
        val ids = trackerIds.toHashSet()
        return Observable.defer { Observable.fromIterable(selectTrackers(ids)) }
            .filter { isEnabled }
            .doOnNext { sendTrackingEvent(it, event) }
            .ignoreElements()
            .subscribeOn(TRACKER_SCHEDULER)
    }

    override fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    private fun selectTrackers(ids: Set<KClass<out AnalyticsTracker>>): List<AnalyticsTracker> =
        synchronized(trackerList) { trackerList.filter { ids.contains(it::class) } }

    private fun sendTrackingEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) {
        try {
            tracker.sendEvent(event)
        } catch (e: Exception) {
            Timber.e("Tracking ERROR: %s %s %s", tracker.name, event.eventName, e.message)
        }
    }

    private companion object {
        /**
         * One thread runs initialization and sends in submission order, so a send queued after
         * register runs after initialization.
         */
        private val TRACKER_SCHEDULER: Scheduler = Schedulers.single()
        private val trackerList = ArrayList<AnalyticsTracker>()

        @Volatile
        private var isEnabled = true
    }
}
