/*
 * Describes the analytics event sent when the chat button is pressed for a chosen negative option;
 * both its event name and its label embed values taken from that option.
 */
package com.zendemex.features.impossibletomiss.shared.ui.analytics.event

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.tracking.events.TrackingEvent

internal data class ChatButtonClickedTrackingEvent(
    override val entryPoint: String,
    override val weekId: String,
    private val negativeOption: NegativeOption
) : ImpossibleToMissTrackingEvent(
    entryPoint = entryPoint,
    weekId = weekId
) {

    /**
     * The label joins entry point, week, the option's flow and a fixed step with pipes, e.g. A and
     * W give A|W|<flow>|beginChat.
     */
    override fun build(): TrackingEvent = buildAnalyticsEvent(
        event = reviewDeliveryNegative + negativeOption.trackingValue + "Chat",
        eventLabel = entryPoint + "|" + weekId + "|" + negativeOption.trackingFlow + "|beginChat",
        eventAction = responseNegative
    )
}
