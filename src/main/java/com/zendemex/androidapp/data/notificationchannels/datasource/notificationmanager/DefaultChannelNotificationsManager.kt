/*
 * Registers and removes Android notification channels through the system NotificationManager. Each
 * domain Channel becomes a NotificationChannel with a checked importance, a description only when
 * one is given, a green light colour and vibration on. The global enabled flag and per-channel
 * importance lookups are passed straight through.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_MAX
import android.app.NotificationManager.IMPORTANCE_NONE
import android.graphics.Color

import com.zendemex.domain.notificationchannels.model.Channel

class DefaultChannelNotificationsManager(
    private val notificationManager: NotificationManager
) : ChannelNotificationsManager {

    override fun createNotificationChannels(channels: List<Channel>) {
        channels.forEach {
            notificationManager.createNotificationChannel(
                buildChannel(
                    it.channelId,
                    it.name,
                    it.description,
                    getChannelImportance(it)
                )
            )
        }
    }

    override fun deleteNotificationChannels(channels: List<Channel>) {
        channels.forEach {
            notificationManager.deleteNotificationChannel(it.channelId)
        }
    }

    override fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    /**
     * Returns 0 when no channel with this id is registered, so a missing channel reads the same as
     * IMPORTANCE_NONE.
     */
    override fun getNotificationChannelImportance(channelId: String): Int =
        notificationManager.getNotificationChannel(channelId)?.importance ?: 0

    private fun buildChannel(id: String, name: String, description: String, importance: Int) =
        NotificationChannel(id, name, importance).apply {
            // An empty description is left unset instead of being stored as empty text.
            if (description.isNotEmpty()) {
                this.description = description
            }
            lightColor = Color.GREEN
            enableVibration(true)
        }

    /**
     * Values outside IMPORTANCE_NONE..IMPORTANCE_MAX, such as 7 or IMPORTANCE_UNSPECIFIED, fall
     * back to IMPORTANCE_DEFAULT, so the channel constructor always gets a level inside that
     * range.
     */
    private fun getChannelImportance(channel: Channel): Int =
        if (channel.importance in IMPORTANCE_NONE..IMPORTANCE_MAX) {
            channel.importance
        } else IMPORTANCE_DEFAULT
}
