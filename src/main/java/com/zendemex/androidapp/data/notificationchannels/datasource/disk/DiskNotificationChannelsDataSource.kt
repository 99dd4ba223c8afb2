/*
 * Persists notification channel lists and a global toggle in shared preferences, serialising lists
 * with one Gson list type token. Reads fall back to an empty list, or to true for the toggle, when
 * nothing is stored. Adding and deleting are read-modify-write chains built on loadChannels and
 * writeChannels. Calling writePreviousChannelsState saves a snapshot that loadUpdatedChannels
 * later compares against the current list, so it must run before the channels change.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource.disk

import com.google.gson.reflect.TypeToken
import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

open class DiskNotificationChannelsDataSource(private val sharedPrefsHelper: SharedPrefsHelper) :
    NotificationChannelsDataSource {

    /**
     * Disk storage has no platform channels to create, so building completes at once.
     */
    override fun buildChannels(channels: List<Channel>) = Completable.complete()

    override fun writeChannels(channels: List<Channel>) = Completable.fromAction {
        sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS_KEY, channels, type)
    }

    override fun loadChannels() =
        Single.fromCallable {
            @Suppress("UNCHECKED_CAST")
            sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS_KEY, type) as List<Channel>? ?: emptyList()
        }

    /**
     * Appends after the stored entries without checking for duplicates, so adding a channel that
     * is already stored leaves two copies.
     */
    override fun addChannels(channels: List<Channel>) =
        loadChannels()
            .map { ArrayList<Channel>().apply {
                addAll(it)
                addAll(channels)
            } }
            .flatMapCompletable { writeChannels(it) }

    override fun deleteChannels(channels: List<Channel>) =
        loadChannels()
            .map { ArrayList<Channel>().apply {
                addAll(it)
                // removeAll matches by Channel.equals, so whether an entry is removed depends on
                // how Channel defines equality rather than on channelId alone.
                removeAll(channels)
            } }
            .flatMapCompletable { writeChannels(it) }

    /**
     * Defaults to enabled when the toggle was never written or has been erased.
     */
    override fun loadAllChannelsToggle() = Single.fromCallable {
        sharedPrefsHelper.getBoolean(NOTIFICATIONS_ALL_KEY, true)
    }

    override fun writeAllChannelsToggle(enabled: Boolean) = Completable.fromAction {
        sharedPrefsHelper.putBoolean(NOTIFICATIONS_ALL_KEY, enabled)
    }

    override fun loadVisibleChannels(): Single<List<Channel>> =
        loadChannels()
            .map { it.filter { channel -> channel.visible } }

    override fun loadUpdatedChannels(): Single<List<Channel>> =
        Single.zip(
            loadPreviousStateChannels(),
            loadChannels(),
            BiFunction<List<Channel>, List<Channel>, List<Channel>> { prevChannels, actualChannels ->
                ArrayList<Channel>().apply {
                    // Walks the snapshot: a channel counts as updated only if it still exists and
                    // its enabled flag has flipped. E.g. snapshot [a on, b off] and current [a
                    // off, c on] yield [a off]; c is new and ignored, and the missing b is
                    // skipped.
                    for (prevChannel in prevChannels) {
                        actualChannels.firstOrNull { it.channelId == prevChannel.channelId }
                            ?.let {
                                if (it.enabled != prevChannel.enabled) {
                                    add(it)
                                }
                            }
                    }
                }
            }
        )

    override fun writePreviousChannelsState(): Completable =
        loadChannels()
            .flatMapCompletable {
                Completable.fromAction {
                    // Stores the current list unchanged under the previous key, which
                    // loadUpdatedChannels later diffs against.
                    sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS_PREVIOUS_KEY, it, type)
                }
            }

    override fun writeDisabledChannels(disabledChannels: List<Channel>): Completable =
        Completable.fromAction {
            sharedPrefsHelper.putObject(NOTIFICATION_CHANNELS_DISABLED_KEY, disabledChannels, type)
        }

    override fun loadDisabledChannels(): Single<List<Channel>> = Single.fromCallable {
        @Suppress("UNCHECKED_CAST")
        sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS_DISABLED_KEY, type) as List<Channel>? ?: emptyList()
    }

    /**
     * Removes the current list, the snapshot and the toggle; the disabled-channel list stays
     * stored.
     */
    override fun erase() = Completable.fromAction {
        with(sharedPrefsHelper) {
            remove(NOTIFICATION_CHANNELS_KEY)
            remove(NOTIFICATION_CHANNELS_PREVIOUS_KEY)
            remove(NOTIFICATIONS_ALL_KEY)
        }
    }

    private fun loadPreviousStateChannels() =
        Single.fromCallable {
            @Suppress("UNCHECKED_CAST")
            sharedPrefsHelper.getObject(NOTIFICATION_CHANNELS_PREVIOUS_KEY, type) as List<Channel>? ?: emptyList()
        }

    companion object {
        private const val NOTIFICATION_CHANNELS_KEY = "NOTIFICATION_CHANNELS"
        private const val NOTIFICATION_CHANNELS_PREVIOUS_KEY = "NOTIFICATION_CHANNELS_PREVIOUS"
        private const val NOTIFICATION_CHANNELS_DISABLED_KEY = "NOTIFICATION_CHANNELS_DISABLED"
        private const val NOTIFICATIONS_ALL_KEY = "NOTIFICATION_CHANNEL_ALL"
    }

    /**
     * Keeps the generic List<Channel> type at runtime so that Gson can deserialise the stored
     * elements as Channel.
     */
    private val type = object : TypeToken<List<Channel>>() {}.type
}
