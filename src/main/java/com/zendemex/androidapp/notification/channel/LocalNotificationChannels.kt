/*
 * Builds the channel list for notifications the app posts itself: only the cooking-timer channel,
 * with its name and description resolved once at construction.
 */
package com.zendemex.androidapp.notification.channel

import android.app.NotificationManager
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.i18n.StringProvider

/**
 * Should only have the list of notification channels that are for local notifications
 */
class LocalNotificationChannels(private val stringProvider: StringProvider) {
    val notificationChannels = listOf(
            Channel(
                    "notification_channel_cookingTimers",
                    stringProvider.getString("notification_channel_cookingTimers"),
                    stringProvider.getString("notification_channel_cookingTimersDescription"),
                    NotificationManager.IMPORTANCE_HIGH,
                    shouldShowOnPreferencesPanel = false,
                    deprecated = false
            )
    )
}
