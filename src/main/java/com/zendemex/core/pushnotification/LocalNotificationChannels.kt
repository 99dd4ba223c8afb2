package com.zendemex.core.pushnotification

import android.app.NotificationManager
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.localisation.StringProvider

/**
 * Push notification channels configuration.
 */
class LocalNotificationChannels(
    private val stringProvider: StringProvider,
) {
    /**
     * Only the cooking timer channel is registered; it is enabled but not shown in the
     * preferences panel.
     */
    private val channelsWithCooking =
        listOf(
            Channel(
                channelId = "notification_channel_cookingTimers",
                name = stringProvider.getString("notification_channel_cookingTimers"),
                description = stringProvider.getString("notification_channel_cookingTimersDescription"),
                importance = NotificationManager.IMPORTANCE_HIGH,
                enabled = true,
                visible = false,
            ),
        )

    /**
     * Returns the same list instance on every read.
     */
    val notificationChannels: List<Channel>
        get() = channelsWithCooking

    companion object
}
