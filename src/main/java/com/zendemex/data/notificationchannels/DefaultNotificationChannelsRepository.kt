/*
 * Keeps the stored notification channel list in step with a given list, and passes all other reads
 * and writes straight to the data source. init reads the stored list. If nothing is stored, it
 * writes the given list; otherwise it adds and deletes only the difference and reads the result
 * back. Either way, it then passes the final list to the data source's buildChannels. Listeners
 * learn of removed channels while the update is being assembled.
 */
package com.zendemex.data.notificationchannels

import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultNotificationChannelsRepository(
    private val dataSource: NotificationChannelsDataSource,
    private val listeners: List<NotificationChannelsRepository.Listener>
) : NotificationChannelsRepository {

    override fun init(channels: List<Channel>): Completable =
        getChannels()
            .flatMap {
                // First run: nothing is stored yet, so the given list is saved and also used
                // directly as the list to build, without reading it back.
                if (it.isEmpty()) {
                    setChannels(channels).andThen(Single.just(channels))
                } else {
                    // Reloads after the update so that buildChannels gets the stored list after
                    // the adds and deletes have been applied.
                    applyChannelsUpdate(it, channels).andThen(getChannels())
                }
            }
            .flatMapCompletable(dataSource::buildChannels)

    override fun setChannels(channels: List<Channel>): Completable = dataSource.writeChannels(channels)

    override fun setChannels(): Completable = dataSource.loadChannels().flatMapCompletable(dataSource::writeChannels)

    override fun getChannels(): Single<List<Channel>> = dataSource.loadChannels()

    override fun getVisibleChannels(): Single<List<Channel>> = dataSource.loadVisibleChannels()

    override fun getUpdatedChannels(): Single<List<Channel>> = dataSource.loadUpdatedChannels()

    override fun getAllChannelsToggle(): Single<Boolean> = dataSource.loadAllChannelsToggle()

    override fun setAllChannelsToggle(check: Boolean): Completable = dataSource.writeAllChannelsToggle(check)

    override fun clear(): Completable = dataSource.erase()

    override fun setPreviousChannelsState(): Completable = dataSource.writePreviousChannelsState()

    override fun getPreviouslySavedDisabledChannels(): Single<List<Channel>> = dataSource.loadDisabledChannels()

    override fun setDisabledChannels(channels: List<Channel>): Completable = dataSource.writeDisabledChannels(channels)

    private fun applyChannelsUpdate(
        currentChannels: List<Channel>,
        newChannels: List<Channel>
    ): Completable {
        val channelsToAdd = mutableListOf<Channel>()
        val channelsToDelete = mutableListOf<Channel>()
        newChannels.forEach {
            // Membership goes by Channel's equals, and each check scans the other list. For
            // example, stored [A, B] and given [B, C] gives add [C] and delete [A].
            if (currentChannels.contains(it).not()) {
                channelsToAdd.add(it)
            }
        }
        currentChannels.forEach {
            if (newChannels.contains(it).not()) {
                channelsToDelete.add(it)
            }
        }

        if (channelsToAdd.isEmpty() && channelsToDelete.isEmpty()) {
            return Completable.complete()
        }

        val actions: MutableList<Completable> = mutableListOf()
        if (channelsToAdd.isNotEmpty()) {
            actions.add(dataSource.addChannels(channelsToAdd))
        }

        if (channelsToDelete.isNotEmpty()) {
            actions.add(dataSource.deleteChannels(channelsToDelete))
            // Listeners are called here, when the Completable is built rather than when the delete
            // runs, so they are called even if the delete is never subscribed or later fails.
            listeners.forEach { it.unsetNotificationChannels(channelsToDelete) }
        }

        // merge subscribes to the add and the delete together and completes once both complete; an
        // error from either one ends it.
        return Completable.merge(actions)
    }
}
