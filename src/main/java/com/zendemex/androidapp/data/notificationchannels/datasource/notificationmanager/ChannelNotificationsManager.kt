/*
 * Contract for creating and deleting notification channels from domain Channel models, checking
 * whether notifications are enabled, and reading a channel's importance.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager

import com.zendemex.domain.notificationchannels.model.Channel

interface ChannelNotificationsManager {

    fun createNotificationChannels(channels: List<Channel>)

    fun deleteNotificationChannels(channels: List<Channel>)

    fun areNotificationsEnabled(): Boolean

    fun getNotificationChannelImportance(channelId: String): Int
}
