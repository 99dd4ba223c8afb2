/*
 * Defines the analytics event for a negative answer on the initial-options screen, carrying the
 * entry point, the week and the chosen NegativeOption. build hands these to the inherited
 * buildAnalyticsEvent.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.analytics.event

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

/**
 * As a data class, equality and copy cover all three constructor fields, including negativeOption.
 */
data class NegativeButtonClickedTrackingEvent(
    override val entryPoint: String,
    override val weekId: String,
    val negativeOption: NegativeOption
) : ImpossibleToMissTrackingEvent(entryPoint, weekId) {
    /**
     * event joins reviewDeliveryNegative with the option's trackingValue; eventLabel joins
     * entry point, week and the option's trackingFlow with "|".
     */
    override fun build(): TrackingEvent = buildAnalyticsEvent(
        event = reviewDeliveryNegative + negativeOption.trackingValue,
        eventLabel = "$entryPoint|$weekId|${negativeOption.trackingFlow}",
        eventAction = responseNegative
    )
}
