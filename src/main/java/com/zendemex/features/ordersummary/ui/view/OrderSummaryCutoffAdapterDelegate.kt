/*
 * Renders the cut-off hint row of an order-summary list. isForViewType claims only CutoffHintItem
 * models. onCreateViewHolder inflates the row binding without attaching it to the parent.
 * onBindViewHolder casts both holder and item before copying the model's text into the footer
 * view. Those casts throw unless bind is called only for items this delegate claimed.
 */
package com.zendemex.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.ordersummary.databinding.IOrderSummaryCutoffBinding
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel

internal class OrderSummaryCutoffAdapterDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is OrderSummaryUiModel.CutoffHintItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CutOffViewHolder(
            IOrderSummaryCutoffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as CutOffViewHolder).onBind(item as OrderSummaryUiModel.CutoffHintItem)

    class CutOffViewHolder(private val binding: IOrderSummaryCutoffBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: OrderSummaryUiModel.CutoffHintItem) {
            binding.textViewOrderSummaryFooter.text = model.text
        }
    }
}
