/*
 * Renders the title row of an order-summary list, claiming only TitleItem models. The row binding
 * is inflated detached from the parent, and binding copies the item's text into the items-title
 * view. onBindViewHolder casts both the holder and the item without checks. It therefore relies on
 * the list pairing this delegate only with the holders it created and the items it claimed.
 */
package com.zendemex.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.ordersummary.databinding.IOrderSummaryTitleBinding
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel

internal class OrderSummaryTitleAdapterDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel) = item is OrderSummaryUiModel.TitleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(
            IOrderSummaryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) =
        (holder as TitleViewHolder).onBind(item as OrderSummaryUiModel.TitleItem)

    class TitleViewHolder(private val binding: IOrderSummaryTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: OrderSummaryUiModel.TitleItem) {
            binding.textViewOrderSummaryItemsTitle.text = model.text
        }
    }
}
