/*
 * Backs a settings list of notification channels with a synthetic "all notifications" row at the
 * top, followed by the visible channels from the repository. Loading fetches the channels and the
 * all-channels flag together, keeps channels marked not visible aside in hiddenChannels, and
 * stores the rest in memory for the adapter. Every toggle rewrites the in-memory state, then saves
 * the visible and hidden channels followed by the all-channels flag, and reports the change to
 * tracking. onPostAttach must run before the adapter reads items, because it creates the top row.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class NotificationChannelsPresenter(
    private val repository: NotificationChannelsRepository,
    private val trackingHelper: NotificationChannelsTrackingHelper,
    private val crmVendorHelper: CrmVendorHelper,
    private val localNotificationChannels: LocalNotificationChannels,
    private val stringProvider: StringProvider
) : BasePresenter<NotificationChannelsContract.View>(),
    NotificationChannelsAdapter.DataProvider,
    NotificationChannelsAdapter.OnCheckChangeListener {

    /**
     * Synthetic top row; its enabled flag is the all-channels toggle that is saved to the
     * repository.
     */
    private lateinit var allChannels: Channel
    private val channels = mutableListOf<Channel>()
    /**
     * Channels not shown in the list, kept so that every save still writes them back.
     */
    private val hiddenChannels = mutableListOf<Channel>()

    override fun onPostAttach() {
        super.onPostAttach()
        // Built before loading so that getItemAt(0) has a row to return while the fetch is still
        // running.
        allChannels = Channel(
            LOC_NOTIFICATION_CHANNEL_ALL_ITEMS,
            stringProvider.getString(LOC_NOTIFICATION_CHANNEL_ALL_ITEMS),
            stringProvider.getString(LOC_NOTIFICATION_CHANNEL_ALL_ITEM_DESCRIPTION),
            3,
            true,
            true
        )
        loadChannels()
    }

    /**
     * Adapter positions are shifted by one for the top row, so position 3 reads channels[2].
     */
    override fun getItemAt(position: Int): Channel = if (position == 0) allChannels else channels[position.dec()]

    /**
     * One extra for the top row: 4 visible channels give 5 rows, and no channels still give 1.
     */
    override fun size(): Int = channels.size.inc()

    override fun onCheckChanged(channel: Channel, isChecked: Boolean) {
        val updatedChannels = mutableListOf<Channel>().apply {
            addAll(channels)
            // indexOf relies on Channel equality, so the matching entry is replaced in place and
            // list order is kept.
            val index = indexOf(channel)
            removeAt(index)
            add(index, channel.copy(enabled = isChecked))
        }
        val allChannelsChecked = areAllSwitchOn(updatedChannels)
        if (allChannelsChecked) {
            view?.notifyItemChanged(0)
        }
        // A top row that is already on stays on; otherwise it turns on only when every visible
        // channel is now on, for example after the last of 3 off channels is switched on.
        val allNotificationsOn = if (allChannels.enabled) allChannels.enabled else allChannelsChecked
        trackingHelper.sendEvent(channelId = channel.channelId, isChecked)
        // sets attribute on the CRM vendor
        val channelSelected = channel.copy(enabled = isChecked)
        crmVendorHelper.setUserAttributeNotificationChannel(
            channelSelected.channelId,
            channelSelected.enabled
        )
        saveChanges(updatedChannels, allNotificationsOn)
    }

    override fun onAllNotificationsChanged(isChecked: Boolean) {
        val updatedChannels = channels.map { it.copy(enabled = isChecked) }
        saveChanges(updatedChannels, onAll = isChecked)

        // Sends tracking event
        val disabledChannels = localNotificationChannels.notificationChannels
        // List subtraction drops any entry equal to one in localNotificationChannels, so only the
        // remaining visible and hidden channels are tracked.
        val channels = (updatedChannels + hiddenChannels) - disabledChannels
        trackingHelper.trackingChannels(channels)
        view?.notifyDataSetChanged()
    }

    private fun areAllSwitchOn(it: MutableList<Channel>) = it.all(Channel::enabled)

    private fun saveChanges(updatedChannels: List<Channel>, onAll: Boolean) {
        // Runs first because setAllChannelsToggle below reads allChannels.enabled, which must
        // already hold the new value.
        updateMemory(updatedChannels, onAll)
        // concatWith makes the all-channels flag save only after the channel list save completes.
        val saveStrategies = repository.setChannels(updatedChannels + hiddenChannels)
            .concatWith(repository.setAllChannelsToggle(allChannels.enabled))
        subscribeToDisposeLater(saveStrategies.withDefaultSchedulers())
    }

    private fun updateMemory(updatedChannels: List<Channel>, onAll: Boolean) {
        channels.clear()
        channels.addAll(updatedChannels)
        allChannels = allChannels.copy(enabled = onAll)
    }

    private fun fetchChannels(): Single<List<Channel>> {
        return repository.getChannels()
            .map { list ->
                hiddenChannels.clear()
                // Cleared first so that a reload replaces the hidden channels rather than
                // appending to them.
                hiddenChannels.addAll(list.filter { !it.visible })
                list.filter { it.visible }
            }
    }

    private fun loadChannels() {
        // Both requests must succeed; if either fails, onLoadError shows the empty state instead
        // of a partial list.
        val loadChannels = Single.zip(
            fetchChannels(),
            repository.getAllChannelsToggle()
        ) { channels, isAllNotificationsEnabled -> Pair(channels, isAllNotificationsEnabled) }
            .withDefaultSchedulers()
            .doOnSuccess { (channels, isAllEnabled) -> updateMemory(channels, isAllEnabled) }
            .subscribe({ view?.notifyDataSetChanged() }, ::onLoadError)
        disposeLater(loadChannels)
    }

    private fun onLoadError(throwable: Throwable) {
        Timber.e(throwable)
        view?.showEmptyState()
    }

    companion object {
        private const val LOC_NOTIFICATION_CHANNEL_ALL_ITEMS = "notificationChannels.allNotifications"
        private const val LOC_NOTIFICATION_CHANNEL_ALL_ITEM_DESCRIPTION =
            "notificationChannels.allNotificationsDescription"
    }
}
