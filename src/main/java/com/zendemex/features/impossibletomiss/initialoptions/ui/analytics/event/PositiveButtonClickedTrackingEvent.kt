package com.zendemex.features.impossibletomiss.initialoptions.ui.analytics.event

import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

data class PositiveButtonClickedTrackingEvent(
    override val entryPoint: String,
    override val weekId: String
) : ImpossibleToMissTrackingEvent(entryPoint, weekId) {

    /**
     * eventLabel joins two fields with "|", e.g. entry point "home" and week "2024-W10" give
     * "home|2024-W10".
     */
    override fun build(): TrackingEvent = buildAnalyticsEvent(
        event = "ReviewDelivery_Positive",
        eventLabel = "$entryPoint|$weekId",
        eventAction = "response|positive"
    )
}
