/*
 * Sends a "notificationChannels" analytics event through the Firebase tracker for a channel's new
 * state, either for one channel or for each channel in a list.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels

import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.addGtmParams

class NotificationChannelsTrackingHelper {

    fun sendEvent(channelId: String, enabled: Boolean) {
        sendGTMEvent(channelId, enabled)
    }

    fun trackingChannels(channels: List<Channel>) {
        sendEvents(channels)
    }

    private fun sendGTMEvent(channelId: String, enabled: Boolean) {
        val analyticsEvent = AnalyticsEvent(
            screenName = "",
            eventName = "notificationChannels"
        )
        analyticsEvent.addGtmParams(getStringChannelStatus(enabled), channelId)
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    /**
     * Maps the switch state to the label sent as the first GTM parameter, with the channel id as
     * the second.
     */
    private fun getStringChannelStatus(enabled: Boolean) = if (enabled) {
        "enable"
    } else {
        "disable"
    }

    /**
     * Sends one event per channel in list order; an empty list sends nothing.
     */
    private fun sendEvents(channels: List<Channel>) {
        channels.forEach {
            sendEvent(it.channelId, it.enabled)
        }
    }
}
