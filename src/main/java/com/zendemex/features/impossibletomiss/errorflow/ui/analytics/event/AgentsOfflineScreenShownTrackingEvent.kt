/*
 * Builds the tracking event for the offline-chat screen in the negative flow from the inherited
 * entry point and week id plus the chosen negative option.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.analytics.event

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

data class AgentsOfflineScreenShownTrackingEvent(
    override val entryPoint: String,
    override val weekId: String,
    private val negativeOption: NegativeOption
) : ImpossibleToMissTrackingEvent(
    entryPoint,
    weekId
) {
    override fun build(): TrackingEvent {
        // The name ends in "ChatOff" and the label ends at "offline", with no "gotIt" segment,
        // which sets this event apart from the got-it click event.
        return buildAnalyticsEvent(
            event = "${reviewDeliveryNegative}${negativeOption.trackingValue}ChatOff",
            eventLabel = "$entryPoint|$weekId|${negativeOption.trackingFlow}|beginChat|offline",
            eventAction = responseNegative
        )
    }
}
