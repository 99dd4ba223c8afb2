/*
 * Pairs stored channel records with the live Android notification channels. Storage work goes
 * through the disk data source, and system work goes through ChannelNotificationsManager. The
 * enabled flag is never taken from storage: it is recomputed from the system on each load and
 * before each write. Adds and deletes change storage first and touch system channels only after
 * that succeeds.
 */
package com.zendemex.data.notificationchannels.datasource.disk

import android.app.NotificationManager

import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager
import com.zendemex.domain.notificationchannels.model.Channel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SystemNotificationChannelsDataSource(
    private val notificationManager: ChannelNotificationsManager,
    private val diskDataSource: DiskNotificationChannelsDataSource,
) : NotificationChannelsDataSource {

    /**
     * This is deferred, so system channels are created only on subscribe, and storage is not
     * touched.
     */
    override fun buildChannels(channels: List<Channel>): Completable {
        return Completable.fromAction {
            createNotificationChannels(channels)
        }
    }

    /**
     * The enabled flags are read from the system when this method is called, not on subscribe. A
     * channel switched off in system settings is stored with enabled = false.
     */
    override fun writeChannels(channels: List<Channel>): Completable {
        val channelsWithUpdatedState = channels
            .map { channel ->
                channel.copy(enabled = isNotificationChannelEnabled(channel.channelId))
            }

        return diskDataSource.writeChannels(channelsWithUpdatedState)
    }

    /**
     * Each stored channel is emitted again with enabled read from the system at subscription time.
     * An empty stored list gives an empty list.
     */
    override fun loadChannels(): Single<List<Channel>> {
        return diskDataSource.loadChannels()
            .flattenAsObservable { it }
            .map {
                it.copy(
                    enabled = isNotificationChannelEnabled(it.channelId),
                )
            }
            .toList()
    }

    override fun loadVisibleChannels(): Single<List<Channel>> {
        return loadChannels()
    }

    /**
     * andThen makes the system step wait for the disk write, so if that write errors, no system
     * channel is created.
     */
    override fun addChannels(channels: List<Channel>): Completable {
        return diskDataSource.addChannels(channels)
            .andThen(
                Completable.fromAction {
                    createNotificationChannels(channels)
                },
            )
    }

    /**
     * This uses the same order as addChannels: if the disk delete errors, the system channels
     * remain.
     */
    override fun deleteChannels(channels: List<Channel>): Completable {
        return diskDataSource.deleteChannels(channels)
            .andThen(
                Completable.fromAction {
                    deleteNotificationChannels(channels)
                },
            )
    }

    /**
     * This always reports true, and writeAllChannelsToggle below stores nothing.
     */
    override fun loadAllChannelsToggle(): Single<Boolean> {
        return Single.just(true)
    }

    override fun writeAllChannelsToggle(check: Boolean): Completable {
        return Completable.complete()
    }

    override fun writeDisabledChannels(disabledChannels: List<Channel>): Completable {
        return diskDataSource.writeDisabledChannels(disabledChannels)
    }

    override fun loadDisabledChannels(): Single<List<Channel>> {
        return diskDataSource.loadDisabledChannels()
    }

    override fun erase(): Completable {
        return diskDataSource.erase()
    }

    override fun loadUpdatedChannels(): Single<List<Channel>> {
        return diskDataSource.loadUpdatedChannels()
    }

    override fun writePreviousChannelsState(): Completable {
        return diskDataSource.writePreviousChannelsState()
    }

    private fun createNotificationChannels(channels: List<Channel>) {
        notificationManager.createNotificationChannels(channels)
    }

    private fun deleteNotificationChannels(channels: List<Channel>) {
        notificationManager.deleteNotificationChannels(channels)
    }

    /**
     * A channel counts as enabled only when app notifications are on and its importance is not
     * IMPORTANCE_NONE. With the default manager, a channel unknown to the system reads as
     * IMPORTANCE_NONE and so counts as disabled.
     */
    private fun isNotificationChannelEnabled(channelId: String): Boolean {
        return notificationManager.areNotificationsEnabled() &&
            notificationManager.getNotificationChannelImportance(channelId) != NotificationManager.IMPORTANCE_NONE
    }
}
