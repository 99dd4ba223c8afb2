/*
 * Keeps channel state in shared preferences through SharedPrefsHelper, storing lists under their
 * own keys with one shared Gson list type. Reads run lazily in Single.fromCallable and yield an
 * empty list when a key holds nothing. Writes run in Completable.fromAction. addChannels and
 * deleteChannels read the current list, change a copy and write the whole list back.
 * loadUpdatedChannels compares the snapshot taken by writePreviousChannelsState against the
 * current list.
 */
package com.zendemex.data.notificationchannels.datasource.disk

import com.google.gson.reflect.TypeToken
import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

open class DiskNotificationChannelsDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) : NotificationChannelsDataSource {

    /**
     * Captures the generic List<Channel> type at runtime; it is passed to every list getObject and
     * putObject call.
     */
    private val type: Type = object : TypeToken<List<Channel>>() {}.type

    /**
     * Disk storage has nothing to build, so this completes at once.
     */
    override fun buildChannels(channels: List<Channel>): Completable = Completable.complete()

    override fun writeChannels(channels: List<Channel>): Completable =
        Completable.fromAction {
            sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS, channels, type)
        }

    override fun loadChannels(): Single<List<Channel>> =
        Single.fromCallable {
            sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS, type) ?: emptyList()
        }

    override fun addChannels(channels: List<Channel>): Completable =
        loadChannels()
            .map { it.plus(channels) }
            .flatMapCompletable(::writeChannels)

    override fun deleteChannels(channels: List<Channel>): Completable =
        loadChannels()
            .map { it.toMutableList().apply { removeAll(channels) } }
            .flatMapCompletable(::writeChannels)

    override fun loadAllChannelsToggle(): Single<Boolean> =
        Single.fromCallable {
            // Yields true when the toggle was never written or has been erased.
            sharedPrefsHelper.getBoolean(NOTIFICATION_CHANNEL_ALL, true)
        }

    override fun writeAllChannelsToggle(check: Boolean): Completable =
        Completable.fromAction {
            sharedPrefsHelper.putBoolean(NOTIFICATION_CHANNEL_ALL, check)
        }

    override fun loadVisibleChannels(): Single<List<Channel>> = loadChannels().map { it.filter(Channel::visible) }

    override fun loadUpdatedChannels(): Single<List<Channel>> =
        Single.zip(loadPreviousStateChannels(), loadChannels()) { oldChMap, newChannels ->
            oldChMap.mapNotNull { oldCh ->
                newChannels.find { it.channelId == oldCh.channelId }.takeIf {
                    // Keeps the current channel whose enabled value differs from the snapshot. If
                    // the id is gone, find gives null, takeIf returns that null and mapNotNull
                    // drops it. Example: snapshot [1 on, 2 on] and current [1 off] gives [1 off].
                    it?.enabled != oldCh.enabled
                }
            }
        }

    /**
     * The current list becomes the snapshot that later loadUpdatedChannels calls compare against.
     */
    override fun writePreviousChannelsState(): Completable =
        loadChannels().flatMapCompletable { channels ->
            Completable.fromAction {
                sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS_PREVIOUS, channels, type)
            }
        }

    override fun writeDisabledChannels(disabledChannels: List<Channel>): Completable =
        Completable.fromAction {
            sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS_DISABLED, disabledChannels, type)
        }

    override fun loadDisabledChannels(): Single<List<Channel>> =
        Single.fromCallable {
            sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS_DISABLED, type) ?: emptyList()
        }

    /**
     * Clears the list, snapshot and toggle keys; the disabled list key is not removed.
     */
    override fun erase(): Completable =
        Completable.fromAction {
            sharedPrefsHelper.remove(NOTIFICATION_CHANNELS)
            sharedPrefsHelper.remove(NOTIFICATION_CHANNELS_PREVIOUS)
            sharedPrefsHelper.remove(NOTIFICATION_CHANNEL_ALL)
        }

    private fun loadPreviousStateChannels(): Single<List<Channel>> =
        Single.fromCallable {
            sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS_PREVIOUS, type) ?: emptyList()
        }

    companion object {
        private const val NOTIFICATION_CHANNELS: String = "NOTIFICATION_CHANNELS"
        private const val NOTIFICATION_CHANNELS_PREVIOUS: String = "NOTIFICATION_CHANNELS_PREVIOUS"
        private const val NOTIFICATION_CHANNEL_ALL: String = "NOTIFICATION_CHANNEL_ALL"
        private const val NOTIFICATION_CHANNELS_DISABLED: String = "NOTIFICATION_CHANNELS_DISABLED"
    }
}
