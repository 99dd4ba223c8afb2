/*
 * Mirrors notification channels into the platform notification manager while delegating
 * persistence to the disk source. Enabled flags are not taken from storage: on both read and write
 * they are recomputed from the system's global permission and each channel's importance. Adding
 * and deleting update storage first, then the platform channels.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource.disk

import androidx.core.app.NotificationManagerCompat.IMPORTANCE_NONE
import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager
import com.zendemex.domain.notificationchannels.model.Channel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SystemNotificationChannelsDataSource(
    private val notificationManager: ChannelNotificationsManager,
    private val diskDataSource: DiskNotificationChannelsDataSource
) : NotificationChannelsDataSource {

    override fun buildChannels(channels: List<Channel>) = Completable.fromAction {
        createNotificationChannels(channels)
    }

    /**
     * Overwrites each channel's enabled flag with the live system state before persisting, so the
     * stored list reflects what the user set in system settings.
     */
    override fun writeChannels(channels: List<Channel>) =
        diskDataSource.writeChannels(channels.map { channel ->
            channel.copy(
                enabled = isNotificationChannelEnabled(channel.channelId)
            )
        })

    override fun loadChannels(): Single<List<Channel>> =
        diskDataSource.loadChannels()
            .flattenAsObservable { it }
            .map { channel ->
                channel.copy(
                    enabled = isNotificationChannelEnabled(channel.channelId)
                )
            }
            .toList()

    /**
     * andThen runs platform creation only after the disk write completes; an error in the disk
     * chain skips it.
     */
    override fun addChannels(channels: List<Channel>) =
        diskDataSource.addChannels(channels)
            .andThen(Completable.fromAction { createNotificationChannels(channels) })

    override fun deleteChannels(channels: List<Channel>) =
        diskDataSource.deleteChannels(channels)
            .andThen(Completable.fromAction { deleteNotificationChannels(channels) })

    /**
     * The system source keeps no master toggle: it always reports enabled and ignores writes.
     */
    override fun loadAllChannelsToggle() = Single.just(true)

    override fun writeAllChannelsToggle(enabled: Boolean) = Completable.complete()

    override fun writeDisabledChannels(disabledChannels: List<Channel>) =
        diskDataSource.writeDisabledChannels(disabledChannels)

    override fun loadDisabledChannels(): Single<List<Channel>> =
        diskDataSource.loadDisabledChannels()

    override fun erase() =
        diskDataSource.erase()

    /**
     * Returns all channels with no filter on visible, unlike the disk source.
     */
    override fun loadVisibleChannels(): Single<List<Channel>> = loadChannels()

    override fun loadUpdatedChannels(): Single<List<Channel>> = diskDataSource.loadUpdatedChannels()

    override fun writePreviousChannelsState() = diskDataSource.writePreviousChannelsState()

    private fun createNotificationChannels(channels: List<Channel>) =
        notificationManager.createNotificationChannels(channels)

    private fun deleteNotificationChannels(channels: List<Channel>) =
        notificationManager.deleteNotificationChannels(channels)

    /**
     * A channel is enabled only if app notifications are on globally and its importance is not
     * IMPORTANCE_NONE; e.g. global notifications off gives false even for a channel at default
     * importance.
     */
    private fun isNotificationChannelEnabled(channelId: String): Boolean =
        if (!notificationManager.areNotificationsEnabled()) {
            false
        } else {
            notificationManager.getNotificationChannelImportance(channelId) != IMPORTANCE_NONE
        }
}
