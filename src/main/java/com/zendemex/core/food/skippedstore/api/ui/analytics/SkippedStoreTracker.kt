package com.zendemex.core.food.skippedstore.api.ui.analytics

import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import io.reactivex.rxjava3.core.Completable

interface SkippedStoreTracker {
    /**
     * Returns a Completable, so nothing is sent until the caller subscribes.
     */
    fun <Params> track(trackingEvent: SkippedStoreTrackingEvent<Params>): Completable
}
