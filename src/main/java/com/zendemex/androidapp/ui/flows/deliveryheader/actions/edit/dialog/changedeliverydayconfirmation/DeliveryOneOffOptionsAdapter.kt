/*
 * Shows a fixed list of delivery day options as checkable rows in a RecyclerView.
 * onCreateViewHolder inflates a row binding. onBindViewHolder passes the item at that position,
 * along with the shared click listener, to the view holder. The view holder fills the radio button
 * and sends taps on the whole row back to the listener.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ICheckableListItemBinding

internal class DeliveryOneOffOptionsAdapter(
    private val items: List<DeliveryOneOffChangeDayModel>,
    private val listener: (DeliveryOneOffChangeDayModel) -> Unit
) : RecyclerView.Adapter<DeliveryOneOffOptionsAdapter.DeliveryDayOptionViewHolder>() {

    internal class DeliveryDayOptionViewHolder(
        private val binding: ICheckableListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            uiModel: DeliveryOneOffChangeDayModel,
            listener: (DeliveryOneOffChangeDayModel) -> Unit
        ) {
            binding.apply {
                // The whole row is clickable, not only the radio button. The listener gets the
                // model bound here, so a recycled holder reports its latest item.
                root.setOnClickListener {
                    listener(uiModel)
                }
                radioButtonOption.setText(uiModel.text)
                radioButtonOption.setChecked(uiModel.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDayOptionViewHolder {
        val binding = ICheckableListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryDayOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryDayOptionViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size
}
