/*
 * Adapter for the notification channel list. Position 0 is shown as the all-notifications row and
 * every other position as a single-channel row. All items are read from DataProvider and all
 * switch changes go to OnCheckChangeListener. Both view holders use the channel id as a string key
 * for the title and log that key with its resolved text. The adapter keeps no list of its own, so
 * the provider's size and order must match the notify calls made on it.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IAllNotificationsBinding
import com.zendemex.androidapp.databinding.INotificationChannelBinding
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider

class NotificationChannelsAdapter(
    private val dataProvider: DataProvider,
    private val listener: OnCheckChangeListener,
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_ALL_NOTIFICATIONS_TYPE = 0
        const val VIEW_NOTIFICATIONS_TYPE = 1
    }

    /**
     * Any view type other than VIEW_ALL_NOTIFICATIONS_TYPE builds a channel row, so
     * VIEW_NOTIFICATIONS_TYPE is handled by the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_ALL_NOTIFICATIONS_TYPE -> AllNotificationsViewHolder(
            IAllNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> NotificationChannelViewHolder(
            INotificationChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = dataProvider.size()

    /**
     * Both branches pass the same arguments. The holder type created for the position decides
     * which bind runs, and so which listener method fires.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllNotificationsViewHolder -> holder.bind(
                channel = dataProvider.getItemAt(position),
                stringProvider = stringProvider,
                sydalioKeyLogger = sydalioKeyLogger,
                listener = listener
            )
            is NotificationChannelViewHolder -> holder.bind(
                channel = dataProvider.getItemAt(position),
                stringProvider = stringProvider,
                sydalioKeyLogger = sydalioKeyLogger,
                listener = listener
            )
        }
    }

    /**
     * Only the first position is the all-notifications row. For example, with size 4, positions 1
     * to 3 are channel rows. The item at position 0 must therefore be the channel meant for the
     * all-notifications switch.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_ALL_NOTIFICATIONS_TYPE
        else -> VIEW_NOTIFICATIONS_TYPE
    }

    /**
     * The adapter reads this on every bind, calling getItemAt for positions from 0 up to size() -
     * 1.
     */
    interface DataProvider {
        fun size(): Int
        fun getItemAt(position: Int): Channel
    }

    /**
     * Channel rows call onCheckChanged with the bound channel. The position-0 row calls
     * onAllNotificationsChanged with only the new state.
     */
    interface OnCheckChangeListener {
        fun onCheckChanged(channel: Channel, state: Boolean)
        fun onAllNotificationsChanged(state: Boolean)
    }

    class NotificationChannelViewHolder(
        private val binding: INotificationChannelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: Channel,
            stringProvider: StringProvider,
            sydalioKeyLogger: SydalioKeyLogger,
            listener: OnCheckChangeListener
        ) {
            // The channel id doubles as the string key, and the resolved text is logged against
            // that key before it is shown.
            stringProvider.getString(channel.channelId).also {
                sydalioKeyLogger.logDynamicKey(channel.channelId, it)
                binding.textViewTitle.text = it
            }
            // The description key is the channel id plus "Description"; a blank result clears the
            // view's text.
            stringProvider.getString("${channel.channelId}Description").also {
                if (it.isNotBlank()) {
                    binding.textViewDescription.text = it
                } else {
                    binding.textViewDescription.text = ""
                }
            }
            // The listener is cleared before isChecked is set, so neither a recycled holder's old
            // listener nor the new one fires for this programmatic change. It is then reattached
            // with the current channel.
            binding.switchChannel.setOnCheckedChangeListener(null)
            binding.switchChannel.isChecked = channel.enabled
            binding.switchChannel.setOnCheckedChangeListener { _, state -> listener.onCheckChanged(channel, state) }
            // Tapping anywhere on the row flips the switch, which goes through the checked-change
            // listener above. The listener therefore gets the new state just as it would from a
            // tap on the switch itself.
            binding.root.setOnClickListener {
                binding.switchChannel.isChecked = !binding.switchChannel.isChecked
            }
        }
    }

    class AllNotificationsViewHolder(
        private val binding: IAllNotificationsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: Channel,
            stringProvider: StringProvider,
            sydalioKeyLogger: SydalioKeyLogger,
            listener: OnCheckChangeListener
        ) {
            stringProvider.getString(channel.channelId).also {
                sydalioKeyLogger.logDynamicKey(channel.channelId, it)
                binding.textViewTitle.text = it
            }
            // Same detach, set and reattach order as the channel row, so binding does not report a
            // change for the all-notifications switch.
            binding.switchChannel.setOnCheckedChangeListener(null)
            binding.switchChannel.isChecked = channel.enabled
            // Only the new state is reported; the bound channel is not passed on.
            binding.switchChannel.setOnCheckedChangeListener { _, state -> listener.onAllNotificationsChanged(state) }
            binding.root.setOnClickListener {
                binding.switchChannel.isChecked = !binding.switchChannel.isChecked
            }
        }
    }
}
