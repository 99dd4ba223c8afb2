/*
 * Declares the channel operations the system data source relies on: creating and deleting channels
 * from Channel models, and reading app notification state and per-channel importance.
 */
package com.zendemex.data.notificationchannels.datasource.notificationmanager

import com.zendemex.domain.notificationchannels.model.Channel

interface ChannelNotificationsManager {

    fun createNotificationChannels(channels: List<Channel>)

    fun deleteNotificationChannels(channels: List<Channel>)

    fun areNotificationsEnabled(): Boolean

    fun getNotificationChannelImportance(channelId: String): Int
}
