/*
 * Contract for reporting a past-deliveries tracking event, generic over its params, as an Rx
 * Completable.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.tracker

import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTrackingEvent
import io.reactivex.rxjava3.core.Completable

interface PastDeliveriesTracker {
    fun <Params> track(event: PastDeliveriesTrackingEvent<Params>): Completable
}
