/*
 * Stores notification channels through a data source and reconciles a new channel list with the
 * stored one. init loads the stored channels first. If there are none, it writes the new list as
 * is; otherwise it adds and deletes the difference and then reloads. In both cases the resulting
 * list is passed to buildChannels. Listeners are told about removed channels, and the remaining
 * methods pass straight through to the data source.
 */
package com.zendemex.androidapp.data.notificationchannels

import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultNotificationChannelsRepository(
    private val dataSource: NotificationChannelsDataSource,
    private val listeners: List<NotificationChannelsRepository.Listener>
) : NotificationChannelsRepository {

    override fun init(channels: List<Channel>): Completable = getChannels()
        .flatMap { oldChannels ->
            when {
                // When nothing is stored yet, the new list is written and reused, which skips a
                // second load.
                oldChannels.isEmpty() -> setChannels(channels).andThen(Single.just(channels))
                else -> applyChannelsUpdate(oldChannels, channels).andThen(getChannels())
            }
        }
        .flatMapCompletable { dataSource.buildChannels(it) }

    /*
        Remove channels which are deprecated and have to be removed
        Add new channel to existing channels
    */
    private fun applyChannelsUpdate(oldChannels: List<Channel>, channels: List<Channel>): Completable {
        // Differences are found by list membership, that is by Channel equality. For example, old
        // [A, B] and new [B, C] give fresh [C] and removed [A].
        val freshChannels = channels.filter { it !in oldChannels }
        val channelsToBeRemoved = oldChannels.filter { it !in channels }

        return when {
            freshChannels.isEmpty() && channelsToBeRemoved.isEmpty() -> Completable.complete()
            else -> {
                val updateFlow = mutableListOf<Completable>()

                if (freshChannels.isNotEmpty()) {
                    updateFlow += dataSource.addChannels(freshChannels)
                }

                if (channelsToBeRemoved.isNotEmpty()) {
                    updateFlow += dataSource.deleteChannels(channelsToBeRemoved)
                    // Listeners are called while this flow is being built, before the delete
                    // Completable is subscribed.
                    listeners.forEach { listener -> listener.unsetNotificationChannels(channelsToBeRemoved) }
                }

                // merge subscribes to the add and delete steps together, so neither waits for the
                // other.
                Completable.merge(updateFlow)
            }
        }
    }

    override fun setChannels(channels: List<Channel>) = dataSource.writeChannels(channels)
    /**
     * Writes back whatever loadChannels returns.
     */
    override fun setChannels(): Completable =
        dataSource.loadChannels().flatMapCompletable { dataSource.writeChannels(it) }

    override fun getChannels(): Single<List<Channel>> =
        dataSource.loadChannels()

    override fun getVisibleChannels(): Single<List<Channel>> =
        dataSource.loadVisibleChannels()

    override fun getUpdatedChannels(): Single<List<Channel>> =
        dataSource.loadUpdatedChannels()

    override fun getAllChannelsToggle(): Single<Boolean> =
        dataSource.loadAllChannelsToggle()

    override fun setAllChannelsToggle(toggle: Boolean) =
        dataSource.writeAllChannelsToggle(toggle)

    override fun clear(): Completable = dataSource.erase()

    override fun setPreviousChannelsState(): Completable = dataSource.writePreviousChannelsState()

    override fun getPreviouslySavedDisabledChannels() = dataSource.loadDisabledChannels()

    override fun setDisabledChannels(channels: List<Channel>) = dataSource.writeDisabledChannels(channels)
}
