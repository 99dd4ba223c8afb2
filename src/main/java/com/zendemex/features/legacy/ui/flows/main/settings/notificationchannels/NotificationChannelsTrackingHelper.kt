/*
 * Sends analytics events for notification channel toggles to the Firebase tracker through
 * HFAnalytics. The presenter calls sendEvent for one switched channel and trackingChannels for a
 * bulk change. Each channel becomes its own event, carrying an "enable" or "disable" status and
 * the channel id.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NotificationChannelsTrackingHelper(
    private val hfAnalytics: HFAnalytics
) {

    fun sendEvent(
        channelId: String,
        enabled: Boolean
    ) = sendGTMEvent(channelId = channelId, enabled = enabled)

    fun trackingChannels(
        channels: List<Channel>
    ) = sendEvents(channels = channels)

    private fun sendGTMEvent(
        channelId: String,
        enabled: Boolean
    ) {
        val gtmEvent = AnalyticsEvent("", "notificationChannels")
        // The status string comes first and the channel id second.
        gtmEvent.addGtmParams(getStringChannelStatus(enabled), channelId)
        hfAnalytics.send(gtmEvent, FirebaseTracker::class)
    }

    private fun getStringChannelStatus(enabled: Boolean): String =
        when (enabled) {
            true -> "enable"
            false -> "disable"
        }

    /**
     * Sends one event per channel, so a list of 5 channels produces 5 separate sends.
     */
    private fun sendEvents(channels: List<Channel>) {
        channels.forEach {
            sendEvent(
                channelId = it.channelId,
                enabled = it.enabled
            )
        }
    }
}
