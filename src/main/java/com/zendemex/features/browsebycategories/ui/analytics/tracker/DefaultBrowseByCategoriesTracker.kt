/*
 * Implements the tracker by wrapping the call to TrackingEventProcessor.track in a Completable.
 */
package com.zendemex.features.browsebycategories.ui.analytics.tracker

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable

internal class DefaultBrowseByCategoriesTracker(
    private val trackingEventProcessor: TrackingEventProcessor
) : BrowseByCategoriesTracker {
    override fun track(event: BrowseByCategoriesTrackingEvent): Completable {
        // fromAction defers the call until subscription, runs it again for each subscriber, and
        // turns a thrown exception into onError.
        return Completable.fromAction {
            trackingEventProcessor.track(event)
        }
    }
}
