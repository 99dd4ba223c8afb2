/*
 * Describes the analytics event for dismissing the screen; unlike the chat event, it uses fixed
 * name and action strings and also sets a user action.
 */
package com.zendemex.features.impossibletomiss.shared.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

internal data class DismissScreenTrackingEvent(
    override val entryPoint: String,
    override val weekId: String
) : ImpossibleToMissTrackingEvent(
    entryPoint = entryPoint,
    weekId = weekId
) {

    /**
     * The label is entry point and week joined by a pipe, so A and W give A|W.
     */
    override fun build(): TrackingEvent = buildAnalyticsEvent(
        event = "ReviewDelivery_impossibleDismiss",
        eventLabel = entryPoint + "|" + weekId,
        eventAction = "impossibleDCI|dismiss",
        userAction = "dismiss"
    )
}
