/*
 * Backs the notification-channel settings list. It loads the visible channels and the stored "all
 * notifications" toggle from the repository and keeps them in memory behind a synthetic first row.
 * Row switches and the master switch both go through saveChanges, which updates memory first and
 * then saves the visible and hidden channels together with the toggle. Hidden channels are set
 * aside by fetchChannels, so they are saved with the others but never shown. Each change also
 * sends tracking events, and a single-row change updates a customer attribute.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.notification.channel.LocalNotificationChannels
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class NotificationChannelsPresenter(
    private val repository: NotificationChannelsRepository,
    private val trackingHelper: NotificationChannelsTrackingHelper,
    private val salesForceHelper: SalesForceHelper,
    private val localNotificationChannels: LocalNotificationChannels,
    private val stringProvider: StringProvider
) : BasePresenter<NotificationChannelsContract.View>(),
    NotificationChannelsAdapter.DataProvider,
    NotificationChannelsAdapter.OnCheckChangeListener {

    /**
     * Visible channels only, in repository order; list row n maps to channels[n - 1].
     */
    private val channels: MutableList<Channel> = mutableListOf()

    /**
     * Synthetic master row at position 0, set in onPostAttach, so calling getItemAt(0) before
     * attach throws for an uninitialized lateinit.
     */
    private lateinit var allChannels: Channel

    /**
     * Channels with visible false, refilled on every fetch and appended to every save.
     */
    private val hiddenChannels = mutableListOf<Channel>()

    override fun onPostAttach() {
        super.onPostAttach()
        allChannels = Channel(
            channelId = "notificationChannels.allNotifications",
            name = stringProvider.getString("notificationChannels.allNotifications"),
            description = stringProvider.getString("notificationChannels.allNotificationsDescription"),
            importance = 3,
            enabled = true,
            visible = true
        )

        loadChannels()
    }

    /**
     * Example: with 3 visible channels size() is 4, index 0 returns the master row and index 2
     * returns channels[1].
     */
    override fun getItemAt(index: Int) =
        if (index == 0) {
            allChannels
        } else {
            channels[index - 1]
        }

    override fun size() = channels.size + 1

    override fun onCheckChanged(channel: Channel, enabled: Boolean) {
        // copy channels
        val newChannels = mutableListOf<Channel>()
        newChannels.addAll(channels)

        // update the channel
        val index = newChannels.indexOf(channel)
        newChannels.removeAt(index) // remove the old channel
        newChannels.add(index, channel.copy(enabled = enabled)) // insert the updated channel

        // if they're all on then we need to update the "all notifications" switch.
        val allToggle: Boolean

        if (areAllSwitchOn(newChannels)) {
            // all notifications switch should be on
            getView()?.notifyItemChanged(0)
            allToggle = allChannels.enabled || true
        } else {
            allToggle = allChannels.enabled
        }
        trackingHelper.sendEvent(channel.channelId, enabled)

        val updatedChannel = channel.copy(enabled = enabled)
        salesForceHelper.setUserAttributeNotificationChannel(updatedChannel.channelId, updatedChannel.enabled)

        saveChanges(newChannels, allToggle)
    }

    override fun onAllNotificationsChanged(enabled: Boolean) {
        // update all of the checked channels to match the new enabled value
        val newChannels = channels.map { channel ->
            channel.copy(enabled = enabled)
        }
        saveChanges(newChannels, enabled)

        // Anything returned by localNotificationChannels is subtracted before tracking, so one
        // event goes out for each remaining visible or hidden channel.
        val systemChannels = localNotificationChannels.getNotificationChannels()
        // Add the hidden channels before sending the events
        val allChannels = (newChannels + hiddenChannels).minus(systemChannels)
        trackingHelper.trackingChannels(allChannels)
        // update ui
        getView()?.notifyDataSetChanged()
    }

    private fun areAllSwitchOn(channels: MutableList<Channel>) = channels.all { it.enabled }

    private fun saveChanges(channels: List<Channel>, allToggle: Boolean) {
        // updateMemory must run first, because the toggle saved below reads allChannels.enabled,
        // which only then holds allToggle.
        updateMemory(channels, allToggle)
        // concatWith makes setAllChannelsToggle start only after setChannels completes.
        repository.setChannels(channels + hiddenChannels)
            .concatWith(repository.setAllChannelsToggle(allChannels.enabled))
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    private fun updateMemory(channels: List<Channel>, enabled: Boolean) {
        this.channels.clear()
        this.channels.addAll(channels)
        allChannels = allChannels.copy(enabled = enabled)
    }

    /**
     * Side effect inside map: hidden channels are stored for later saves, and only visible ones
     * reach the caller.
     */
    private fun fetchChannels() = repository.getChannels().map { channels ->
        hiddenChannels.clear()
        hiddenChannels.addAll(channels.filterNot(Channel::visible))
        channels.filter(Channel::visible)
    }

    private fun loadChannels() {
        // zip waits for both repository reads, and doOnSuccess fills memory before the view is
        // told to redraw.
        Single.zip(
            fetchChannels(),
            repository.getAllChannelsToggle()
        ) { channels, allChannelsToggle ->
            channels to allChannelsToggle
        }
            .withDefaultSchedulers()
            .doOnSuccess {
                updateMemory(it.first, it.second)
            }
            .subscribe({
                getView()?.notifyDataSetChanged()
            }, this::onLoadError)
            .disposeLater()
    }

    /**
     * Any load failure logs the error and shows the empty state instead of a list.
     */
    private fun onLoadError(e: Throwable) {
        Timber.e(e)
        getView()?.showEmptyState()
    }
}
