/*
 * Builds one tracking event for the offline-chat "gotIt" step of the negative flow, combining the
 * inherited entry point and week id with the chosen negative option.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.analytics.event

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

/**
 * negativeOption is private but, as a constructor property, still takes part in equals, hashCode
 * and copy.
 */
data class AgentsOfflineGotItButtonClickedTrackingEvent(
    override val entryPoint: String,
    override val weekId: String,
    private val negativeOption: NegativeOption
) : ImpossibleToMissTrackingEvent(
    entryPoint,
    weekId
) {
    override fun build(): TrackingEvent {
        // The label is pipe-joined in a fixed order; for example, entryPoint "home", weekId "w1"
        // and trackingFlow "f" give "home|w1|f|beginChat|offline|gotIt".
        return buildAnalyticsEvent(
            event = "${reviewDeliveryNegative}${negativeOption.trackingValue}ChatOfflineGotit",
            eventLabel = "$entryPoint|$weekId|${negativeOption.trackingFlow}|beginChat|offline|gotIt",
            eventAction = responseNegative
        )
    }
}
