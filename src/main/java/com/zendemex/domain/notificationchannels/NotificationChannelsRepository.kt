package com.zendemex.domain.notificationchannels

import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Contract for stored notification channels; clearing on logout comes from LogoutBehaviour.Async.
 */
interface NotificationChannelsRepository : LogoutBehaviour.Async {

    /**
     * Takes the full channel list to start from, returned as a Completable so callers can chain
     * it.
     */
    fun init(channels: List<Channel>): Completable

    fun setChannels(): Completable

    /**
     * Overload that stores the given list, whereas the no-argument form takes no input.
     */
    fun setChannels(channels: List<Channel>): Completable

    fun getChannels(): Single<List<Channel>>

    /**
     * Separate from getChannels so callers can ask only for channels marked visible.
     */
    fun getVisibleChannels(): Single<List<Channel>>

    fun getAllChannelsToggle(): Single<Boolean>

    fun setAllChannelsToggle(check: Boolean): Completable

    /**
     * Returns the channels with their current state.
     *
     * Please refer to [Listener]
     */
    fun getUpdatedChannels(): Single<List<Channel>>

    /**
     * Stores the previous state of the channels.
     *
     * Please refer to [Listener]
     */
    fun setPreviousChannelsState(): Completable

    /**
     * Pairs with setDisabledChannels; the list returned here is what that call last stored.
     */
    fun getPreviouslySavedDisabledChannels(): Single<List<Channel>>

    fun setDisabledChannels(channels: List<Channel>): Completable

    /**
     *
     * An interface allowing to listen for changes in the notification channels changes
     * and reacting accordingly.
     *
     */
    interface Listener {
        /**
         * Unsubscribe from the notification channel
         * @param channels The notification channels to unsubscribe from
         */
        fun unsetNotificationChannels(channels: List<Channel>)
    }
}
