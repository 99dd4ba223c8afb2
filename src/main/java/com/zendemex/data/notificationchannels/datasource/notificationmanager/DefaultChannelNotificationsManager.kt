/*
 * Adapts Android's NotificationManager to ChannelNotificationsManager. Each Channel is turned into
 * a NotificationChannel one at a time, and lookups map straight onto the system service.
 */
package com.zendemex.data.notificationchannels.datasource.notificationmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_MAX
import android.app.NotificationManager.IMPORTANCE_NONE
import android.graphics.Color

import com.zendemex.domain.notificationchannels.model.Channel

internal class DefaultChannelNotificationsManager(
    private val notificationManager: NotificationManager,
) : ChannelNotificationsManager {

    /**
     * Each channel is registered in its own call, and an out-of-range importance is replaced by
     * getChannelImportance first.
     */
    override fun createNotificationChannels(channels: List<Channel>) {
        channels.forEach {
            notificationManager.createNotificationChannel(
                buildChannel(it.channelId, it.name, it.description, getChannelImportance(it)),
            )
        }
    }

    override fun deleteNotificationChannels(channels: List<Channel>) {
        channels.forEach {
            notificationManager.deleteNotificationChannel(it.channelId)
        }
    }

    override fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun getNotificationChannelImportance(channelId: String): Int {
        // A channel the system does not know yields IMPORTANCE_NONE, so callers treat it as
        // switched off.
        return notificationManager.getNotificationChannel(channelId)?.importance ?: IMPORTANCE_NONE
    }

    /**
     * An empty description leaves the system default rather than setting a blank one. Every
     * channel gets a green light colour and vibration.
     */
    private fun buildChannel(id: String, name: String, description: String, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance).apply {
            if (description.isNotEmpty()) {
                this.description = description
            }
            lightColor = Color.GREEN
            enableVibration(true)
        }
    }

    /**
     * Values from IMPORTANCE_NONE to IMPORTANCE_MAX are kept as given. Anything else, for example
     * 7 or IMPORTANCE_UNSPECIFIED, becomes IMPORTANCE_DEFAULT.
     */
    private fun getChannelImportance(channel: Channel): Int {
        return if (channel.importance in IMPORTANCE_NONE..IMPORTANCE_MAX) {
            channel.importance
        } else {
            IMPORTANCE_DEFAULT
        }
    }
}
