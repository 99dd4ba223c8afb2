/*
 * Turns each notification channel's on/off state into its own analytics event, tagged with the
 * channel id and handed to hfAnalytics addressed to the Firebase tracker; nothing is kept between
 * calls.
 */
package com.zendemex.features.personalinfo.domain

import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class NotificationChannelsTrackingHelper(
    private val hfAnalytics: HFAnalytics
) {

    fun trackingChannels(channels: List<Channel>) {
        // An empty list sends nothing, and a repeated channel id sends one event per list entry.
        channels.forEach { channel ->
            sendGTMEvent(channel.channelId, channel.enabled)
        }
    }

    private fun sendGTMEvent(channelId: String, channelIsEnabled: Boolean) {
        val event = AnalyticsEvent("", "notificationChannels")
        event.addGtmParams(getChannelStatusAsString(channelIsEnabled), channelId)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    private fun getChannelStatusAsString(status: Boolean): String = when (status) {
        true -> "enable"
        false -> "disable"
    }
}
