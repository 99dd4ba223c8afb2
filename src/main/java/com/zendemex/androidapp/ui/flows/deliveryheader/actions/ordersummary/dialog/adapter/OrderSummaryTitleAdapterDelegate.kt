/*
 * Inflates and binds the section heading rows of the order summary list, such as the meals and
 * extras headings that the mapper adds. Only TitleItem passes isForViewType, and the view holder
 * writes the item's text into a single text view.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IOrderSummaryTitleBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class OrderSummaryTitleAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.TitleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val viewBinding = IOrderSummaryTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TitleViewHolder(viewBinding)
    }

    /**
     * Throws ClassCastException if given an item or holder that was not produced for TitleItem.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as TitleViewHolder).onBind(item as OrderSummaryUiModel.TitleItem)
    }

    class TitleViewHolder(private val binding: IOrderSummaryTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: OrderSummaryUiModel.TitleItem) {
            binding.textViewOrderSummaryItemsTitle.setText(model.text)
        }
    }
}
