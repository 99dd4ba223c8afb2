/*
 * An adapter delegate that claims CutoffHintItem models, inflates the cutoff row layout and writes
 * the item's text into its footer text view.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.databinding.IOrderSummaryCutoffBinding
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel

internal class OrderSummaryCutoffAdapterDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean =
        item is OrderSummaryUiModel.CutoffHintItem

    /**
     * The row is inflated with attachToRoot set to false, because RecyclerView attaches holder
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CutOffViewHolder(
            IOrderSummaryCutoffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Both casts assume the manager calls this only with items that passed isForViewType and with
     * holders this delegate created. Any other item or holder throws a ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val castedItem = item as OrderSummaryUiModel.CutoffHintItem
        (holder as CutOffViewHolder).onBind(castedItem)
    }

    class CutOffViewHolder(private val binding: IOrderSummaryCutoffBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: OrderSummaryUiModel.CutoffHintItem) {
            binding.textViewOrderSummaryFooter.text = model.text
        }
    }
}
