/*
 * Turns domain Channel models into Android notification channels and queries the system
 * NotificationManager about them. Creation clamps importance into the platform's valid range,
 * gives each channel the same light colour and vibration, and sets a description only when one is
 * present.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

import com.zendemex.domain.notificationchannels.model.Channel

class SimpleChannelNotificationsManager(private val notificationManager: NotificationManager) : ChannelNotificationsManager {

    /**
     * Channels are registered one at a time in list order; the channel id is the key the system
     * uses for later lookups and deletion.
     */
    override fun createNotificationChannels(channels: List<Channel>) {
        channels.forEach { channel ->
            notificationManager.createNotificationChannel(
                buildChannel(
                    channel.channelId,
                    channel.name,
                    channel.description,
                    getChannelImportance(channel)
                )
            )
        }
    }

    override fun deleteNotificationChannels(channels: List<Channel>) = channels.forEach { channel ->
        notificationManager.deleteNotificationChannel(channel.channelId)
    }

    override fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    /**
     * An id the system has no channel for reports IMPORTANCE_NONE, the same value as a channel the
     * user has fully blocked.
     */
    override fun getNotificationChannelImportance(channelId: String): Int {
        return notificationManager.getNotificationChannel(channelId)?.importance
            ?: NotificationManager.IMPORTANCE_NONE
    }

    private fun buildChannel(id: String, name: String, description: String, importance: Int): NotificationChannel {
        val notificationChannel = NotificationChannel(id, name, importance)
        // An empty description is left unset instead of being stored as an empty string.
        if (description.isNotEmpty()) notificationChannel.description = description
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.enableVibration(true)
        return notificationChannel
    }

    /**
     * Accepts only values from IMPORTANCE_NONE (0) to IMPORTANCE_MAX (5). For example, 7 or
     * IMPORTANCE_UNSPECIFIED (-1000) falls back to IMPORTANCE_DEFAULT (3).
     */
    private fun getChannelImportance(channel: Channel): Int {
        return if (channel.importance >= NotificationManager.IMPORTANCE_NONE &&
            channel.importance <= NotificationManager.IMPORTANCE_MAX
        ) {
            channel.importance
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }
    }
}
