/*
 * Renders a SelectableOption as a rolling cutoff radio button row with no divider and passes the
 * adapter's listener into each bind. Binding detaches the old change listener, applies the checked
 * state and label, then attaches a listener tied to the current model's delivery handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRollingCutoffDeliveryListItemBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class SelectableWeekdayAdapterDelegate(private val listener: (deliveryHandle: String) -> Unit) :
    AdapterDelegate {

    /**
     * Matches every SelectableOption, the same test that SelectableDeliveryTimeAdapterDelegate
     * uses.
     */
    override fun isForViewType(item: UiModel): Boolean =
        item is DeliveryWindowUiModel.SelectableOption

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SelectableWeekDayViewHolder(
            IRollingCutoffDeliveryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as SelectableWeekDayViewHolder).onBind(
            item as DeliveryWindowUiModel.SelectableOption,
            listener
        )

    class SelectableWeekDayViewHolder(private val binding: IRollingCutoffDeliveryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            model: DeliveryWindowUiModel.SelectableOption,
            listener: (deliveryHandle: String) -> Unit
        ) {
            // The listener is detached before isChecked is set, so rebinding a recycled holder
            // does not call the listener with the previous model's handle.
            binding.radioButtonRollingCutOff.setOnCheckedChangeListener(null)
            binding.radioButtonRollingCutOff.isChecked = model.isSelected
            binding.radioButtonRollingCutOff.text = model.text
            // The lambda ignores the new checked state, so unchecking the button also calls
            // listener with this handle.
            binding.radioButtonRollingCutOff.setOnCheckedChangeListener { _, _ ->
                listener(model.deliveryHandle)
            }
        }
    }
}
