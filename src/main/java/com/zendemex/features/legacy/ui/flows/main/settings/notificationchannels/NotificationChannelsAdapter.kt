/*
 * Shows notification channels as a list with an on/off switch and a title on each row. Position 0
 * is always the all-notifications row, and every other position is a single channel row. Row data
 * comes from the DataProvider by index and count, and switch changes go out through
 * OnCheckChangeListener. Titles and descriptions are looked up by using the channel id as a string
 * key. Both holders detach the switch listener before setting its state, so binding a row never
 * reports a change back.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.features.legacy.databinding.IAllNotificationsBinding
import com.zendemex.features.legacy.databinding.INotificationChannelBinding
import com.zendemex.localisation.StringProvider

class NotificationChannelsAdapter(
    private val dataProvider: DataProvider,
    private val listener: OnCheckChangeListener,
    private val stringProvider: StringProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ALL_NOTIFICATIONS_VIEW_TYPE -> IAllNotificationsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::AllNotificationsViewHolder)
            else -> INotificationChannelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::NotificationChannelViewHolder)
        }
    }

    override fun getItemCount(): Int {
        return dataProvider.size()
    }

    /**
     * Both branches read the same item at the given position; the holder type, fixed by
     * getItemViewType, decides which listener method a switch change calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllNotificationsViewHolder ->
                holder.bind(
                    channel = dataProvider.getItemAt(position),
                    stringProvider = stringProvider,
                    listener = listener
                )
            is NotificationChannelViewHolder ->
                holder.bind(
                    channel = dataProvider.getItemAt(position),
                    stringProvider = stringProvider,
                    listener = listener
                )
        }
    }

    /**
     * The type depends on position alone, so the provider's first item must be the
     * all-notifications entry; for example, position 0 gives ALL_NOTIFICATIONS_VIEW_TYPE and
     * position 3 gives CHANNEL_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ALL_NOTIFICATIONS_VIEW_TYPE
            else -> CHANNEL_VIEW_TYPE
        }
    }

    class AllNotificationsViewHolder(private val binding: IAllNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: Channel,
            stringProvider: StringProvider,
            listener: OnCheckChangeListener
        ) {
            val channelTitle = stringProvider.getString(channel.channelId)
            binding.textViewTitle.text = channelTitle

            // Cleared first so that setting isChecked on a recycled or rebound row does not fire
            // onAllNotificationsChanged.
            binding.switchChannel.onCheckedChangeListener = null
            binding.switchChannel.isChecked = channel.enabled
            binding.switchChannel.onCheckedChangeListener = { isChecked ->
                listener.onAllNotificationsChanged(isChecked)
            }

            // Tapping anywhere on the row flips the switch, which then fires the listener set just
            // above.
            binding.root.setOnClickListener {
                binding.switchChannel.isChecked = !binding.switchChannel.isChecked
            }
        }
    }

    class NotificationChannelViewHolder(private val binding: INotificationChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: Channel,
            stringProvider: StringProvider,
            listener: OnCheckChangeListener
        ) {
            val channelTitle = stringProvider.getString(channel.channelId)
            binding.textViewTitle.text = channelTitle

            // The key is the channel id with "Description" appended; for example, an id "promo"
            // looks up "promoDescription".
            val channelDescription =
                stringProvider.getString("${channel.channelId}Description")
            // A blank description clears the text, so a recycled row shows no text from an
            // earlier channel.
            if (channelDescription.isNotBlank()) {
                binding.textViewDescription.text = channelDescription
            } else {
                binding.textViewDescription.text = ""
            }

            // Detached before isChecked is set, so binding never calls onCheckChanged with the
            // stored state.
            binding.switchChannel.onCheckedChangeListener = null
            binding.switchChannel.isChecked = channel.enabled
            binding.switchChannel.onCheckedChangeListener = { isChecked ->
                listener.onCheckChanged(channel, isChecked)
            }

            // A row tap flips the switch and so reports the change through the same listener as a
            // direct toggle.
            binding.root.setOnClickListener {
                binding.switchChannel.isChecked = !binding.switchChannel.isChecked
            }
        }
    }

    /**
     * Receives user toggles: one method for channel rows and one for the all-notifications row.
     */
    interface OnCheckChangeListener {

        fun onCheckChanged(channel: Channel, check: Boolean)
        fun onAllNotificationsChanged(check: Boolean)
    }

    /**
     * Supplies rows by index; size() becomes the item count, with index 0 included.
     */
    interface DataProvider {

        fun getItemAt(index: Int): Channel
        fun size(): Int
    }

    companion object {
        private const val ALL_NOTIFICATIONS_VIEW_TYPE = 0
        private const val CHANNEL_VIEW_TYPE = 1
    }
}
