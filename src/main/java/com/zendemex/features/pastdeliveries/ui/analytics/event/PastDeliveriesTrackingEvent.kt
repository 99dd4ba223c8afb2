/*
 * Sealed, so implementations must share this package and module; all inherit the default screen
 * name.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

sealed interface PastDeliveriesTrackingEvent<Params> {
    fun screenName(): String = "Past Deliveries"

    fun build(params: Params): TrackingEvent
}
