/*
 * Keeps the app's notification channel definitions in a data source and reconciles them with the
 * list supplied at startup. init() either seeds storage or applies a diff, then builds the
 * resulting channels; listeners learn about removed channels during that diff.
 */
package com.zendemex.androidapp.data.notificationchannels

import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SimpleNotificationChannelsRepository(
    private val dataSource: NotificationChannelsDataSource,
    private val listeners: List<NotificationChannelsRepository.Listener>
) : NotificationChannelsRepository {

    /**
     * With nothing stored, the given list is written and built as is; otherwise the diff is
     * applied and storage is read back, so the build sees the stored list after additions and
     * deletions.
     */
    override fun init(channels: List<Channel>): Completable = getChannels()
        .flatMap { storedChannels ->
            if (storedChannels.isEmpty()) {
                setChannels(channels).andThen(Single.just(channels))
            } else {
                applyChannelsUpdate(storedChannels, channels).andThen(getChannels())
            }
        }
        .flatMapCompletable { dataSource.buildChannels(it) }

    override fun setChannels(channels: List<Channel>): Completable = dataSource.writeChannels(channels)

    /**
     * Reads the stored list and writes it back unchanged through the same data source.
     */
    override fun setChannels(): Completable = dataSource.loadChannels()
        .flatMapCompletable { dataSource.writeChannels(it) }

    override fun getChannels(): Single<List<Channel>> = dataSource.loadChannels()

    override fun getVisibleChannels(): Single<List<Channel>> = dataSource.loadVisibleChannels()

    override fun getUpdatedChannels(): Single<List<Channel>> = dataSource.loadUpdatedChannels()

    override fun getAllChannelsToggle(): Single<Boolean> = dataSource.loadAllChannelsToggle()

    override fun setAllChannelsToggle(enabled: Boolean): Completable = dataSource.writeAllChannelsToggle(enabled)

    override fun clear(): Completable = dataSource.erase()

    override fun setPreviousChannelsState(): Completable = dataSource.writePreviousChannelsState()

    /**
     * Compares by Channel equality with contains. Example: stored [A, B], new [B, C] gives adding
     * [C] and deleting [A], and B stays untouched.
     */
    private fun applyChannelsUpdate(storedChannels: List<Channel>, newChannels: List<Channel>): Completable {
        val deletionList = mutableListOf<Channel>()
        val addingList = mutableListOf<Channel>()

        newChannels.forEach { channel ->
            if (!storedChannels.contains(channel)) addingList.add(channel)
        }
        storedChannels.forEach { channel ->
            if (!newChannels.contains(channel)) deletionList.add(channel)
        }

        // Identical lists skip the data source and the listeners entirely.
        if (addingList.isEmpty() && deletionList.isEmpty()) return Completable.complete()

        val tasks = mutableListOf<Completable>()

        if (addingList.isNotEmpty()) {
            tasks.add(dataSource.addChannels(addingList))
        }

        if (deletionList.isNotEmpty()) {
            tasks.add(dataSource.deleteChannels(deletionList))
            // Listeners are called while the Completable is being assembled, before the deletion
            // itself runs, and they are still called if that deletion later fails.
            listeners.forEach { listener -> listener.unsetNotificationChannels(deletionList) }
        }

        // Both tasks are subscribed together; the result completes once every task completes and
        // errors if either fails.
        return Completable.merge(tasks)
    }
}
