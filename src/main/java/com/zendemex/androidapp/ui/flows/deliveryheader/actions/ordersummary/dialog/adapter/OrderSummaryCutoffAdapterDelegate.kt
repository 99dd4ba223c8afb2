/*
 * Inflates and binds the cutoff hint row, which the mapper places at the end of the order summary
 * list. Only CutoffHintItem passes isForViewType. onCreateViewHolder wraps the inflated binding in
 * a CutOffViewHolder, and onBindViewHolder writes the item's text into it.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IOrderSummaryCutoffBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class OrderSummaryCutoffAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.CutoffHintItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val viewBinding = IOrderSummaryCutoffBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CutOffViewHolder(viewBinding)
    }

    /**
     * Both casts assume the item passed isForViewType and the holder came from this delegate's
     * onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CutOffViewHolder).onBind(item as OrderSummaryUiModel.CutoffHintItem)
    }

    class CutOffViewHolder(
        private val binding: IOrderSummaryCutoffBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: OrderSummaryUiModel.CutoffHintItem) {
            binding.textViewOrderSummaryFooter.setText(model.text)
        }
    }
}
