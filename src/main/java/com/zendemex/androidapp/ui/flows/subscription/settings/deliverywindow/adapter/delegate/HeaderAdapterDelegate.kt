/*
 * Renders a header row for DeliveryTimeRangeUiModel items. Only that model type is claimed, a
 * rolling cutoff header binding is inflated for each holder, and binding sets the model's text on
 * the header message view.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IRollingCutoffHeaderRowBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HeaderAdapterDelegate : AdapterDelegate {

    /**
     * The test matches the time range model rather than a header type, so every
     * DeliveryTimeRangeUiModel in the list is drawn with this header layout.
     */
    override fun isForViewType(item: UiModel): Boolean =
        item is DeliveryWindowUiModel.DeliveryTimeRangeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeaderDeliveryRangeViewHolder(
            IRollingCutoffHeaderRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The casts hold only for an item and a holder that went through this delegate's isForViewType
     * and onCreateViewHolder.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as HeaderDeliveryRangeViewHolder).onBind(item as DeliveryWindowUiModel.DeliveryTimeRangeUiModel)

    class HeaderDeliveryRangeViewHolder(private val binding: IRollingCutoffHeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: DeliveryWindowUiModel.DeliveryTimeRangeUiModel) {
            binding.textViewHeaderMessage.text = model.text
        }
    }
}
