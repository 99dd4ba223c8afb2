/*
 * Contract for turning a past-deliveries event into a TrackingEvent asynchronously. E is
 * contravariant, so a command typed for a supertype also accepts its subtypes.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.command

import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import io.reactivex.rxjava3.core.Single

internal interface PastDeliveriesTrackCommand<in E : PastDeliveriesTrackingEvent<*>> {
    fun execute(event: E): Single<TrackingEvent>
}
