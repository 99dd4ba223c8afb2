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
     * Only the cooking timer channel is registered; sound and vibration are off even though
     * importance is high.
     */
    private val channelsWithCooking =
        listOf(
            Channel(
                id = "notification_channel_cookingTimers",
                title = stringProvider.getString("notification_channel_cookingTimers"),
                description = stringProvider.getString("notification_channel_cookingTimersDescription"),
                importance = NotificationManager.IMPORTANCE_HIGH,
                useSound = false,
                useVibration = false,
            ),
        )

    /**
     * Returns the same list instance on every read.
     */
    val notificationChannels: List<Channel>
        get() = channelsWithCooking

    companion object
}
