/*
 * Renders the cutoff hint row of the order summary list: it accepts only CutoffHintItem models,
 * inflates the footer layout for them and writes the model's text into the footer TextView.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryUiModel
import com.zendemex.androidapp.util.AdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class OrderSummaryCutoffAdapterDelegate : AdapterDelegate {

    @Suppress("ReturnCount")
    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.CutoffHintItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CutOffViewHolder(parent.inflate(R.layout.item_order_summary_footer))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // These casts expect only items that isForViewType accepted and holders made by
        // onCreateViewHolder above; anything else throws ClassCastException.
        val itemModel = item as OrderSummaryUiModel.CutoffHintItem
        val viewHolder: CutOffViewHolder = holder as CutOffViewHolder

        viewHolder.onBind(itemModel)
    }

    class CutOffViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(model: OrderSummaryUiModel.CutoffHintItem) {
            // The TextView is looked up by id on every access and throws if the inflated layout
            // has no view with that id.
            textViewOrderSummaryFooter.text = model.text
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.textViewOrderSummaryFooter: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOrderSummaryFooter)!!
