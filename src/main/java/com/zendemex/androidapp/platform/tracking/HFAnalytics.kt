/*
 * Delivers analytics events to registered trackers chosen by exact class, doing all work on one
 * shared single-thread scheduler. register replaces the tracker list and queues each tracker's
 * initialize there. send queues delivery there too, so initialization queued earlier runs first,
 * and the optional listener fires on the main thread once every matching tracker is done.
 */
package com.zendemex.androidapp.platform.tracking

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import kotlin.reflect.KClass

object HFAnalytics {
    private val TRACKER_SCHEDULER: Scheduler = Schedulers.single()

    @JvmStatic
    var isEnabled = true
    /**
     * register replaces this list wholesale, and send picks its matching entries at call time, so
     * trackers registered afterwards don't get that event.
     */
    private val trackerList = ArrayList<AnalyticsTracker>()

    @JvmStatic
    fun send(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>) {
        send(event, null, *trackerIds)
    }

    @JvmStatic
    fun send(event: AnalyticsEvent, eventSentListener: OnEventSentListener?, vararg trackerIds: KClass<out AnalyticsTracker>) {
        // Duplicate ids collapse. With no ids nothing is delivered, yet the stream still completes
        // and the listener still fires.
        val ids = trackerIds.toHashSet()

        // Matching compares the tracker's exact class, so a subclass of a requested id is skipped.
        // isEnabled is checked for each tracker on the scheduler thread, not when send is called.
        Observable.fromIterable(trackerList.filter { ids.contains(it::class) })
                .filter { isEnabled }
                .doOnNext { sendTrackingEvent(it, event) }
                .ignoreElements()
                .subscribeOn(TRACKER_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it) }
                .subscribe { eventSentListener?.onEventSent() }
    }

    @JvmStatic
    fun register(enableLogging: Boolean, interceptor: TrackingInterceptor, vararg trackers: AnalyticsTracker) {
        synchronized(trackerList) {
            trackerList.clear()
            trackerList.addAll(trackers)
            Observable.fromIterable(trackerList)
                    .doOnNext { it.initialize(enableLogging, interceptor) }
                    .ignoreElements()
                    .subscribeOn(TRACKER_SCHEDULER)
                    .doOnError { Timber.e(it) }
                    .subscribe()
        }
    }

    /**
     * Catching here keeps one failing tracker from stopping delivery to the others.
     */
    private fun sendTrackingEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) {
        try {
            tracker.sendEvent(event)
        } catch (e: Exception) {
            Timber.e("Tracking ERROR: %s %s %s", tracker.name, event.eventName, e.message)
        }

    }

    interface TrackingInterceptor {
        /**
         * Intercepts a request to send an event
         *
         * @param event The event that is being sent
         * @param name  The name of the tracker that is sending the event
         */
        fun intercept(event: AnalyticsEvent, name: String)
    }
}
