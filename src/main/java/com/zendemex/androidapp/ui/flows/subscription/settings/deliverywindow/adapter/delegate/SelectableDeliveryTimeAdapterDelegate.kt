/*
 * Renders a SelectableOption as a radio button row with a divider and reports taps through the
 * listener given by the adapter. Binding first clears the old change listener, then sets the
 * checked state, label and divider visibility. It then installs a listener bound to this model's
 * delivery handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IDeliveryOptionBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class SelectableDeliveryTimeAdapterDelegate(private val listener: (deliveryHandle: String) -> Unit) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean =
        item is DeliveryWindowUiModel.SelectableOption

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SelectableDeliveryTimeViewHolder(
            IDeliveryOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as SelectableDeliveryTimeViewHolder).onBind(
            item as DeliveryWindowUiModel.SelectableOption,
            listener
        )

    class SelectableDeliveryTimeViewHolder(private val binding: IDeliveryOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            model: DeliveryWindowUiModel.SelectableOption,
            listener: (deliveryHandle: String) -> Unit
        ) {
            // The old listener is removed first because holders are recycled, and setting
            // isChecked below would otherwise fire the listener left from a previous row and
            // report that row's handle.
            binding.radioButtonDeliveryWindow.setOnCheckedChangeListener(null)
            binding.radioButtonDeliveryWindow.isChecked = model.isSelected
            binding.radioButtonDeliveryWindow.text = model.text
            // Only the divider's root view is toggled, and isVisible switches it between VISIBLE
            // and GONE.
            binding.divider.root.isVisible = model.isDividerVisible

            // This fires on any change of checked state, whether the button becomes checked or
            // unchecked, and passes only this row's delivery handle.
            binding.radioButtonDeliveryWindow.setOnCheckedChangeListener { _, _ ->
                listener(model.deliveryHandle)
            }
        }
    }
}
