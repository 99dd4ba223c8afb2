/*
 * Renders the title row of the order summary list: it accepts only TitleItem models, inflates the
 * title layout for them and sets the model's text on the title TextView.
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

class OrderSummaryTitleAdapterDelegate : AdapterDelegate {

    @Suppress("ReturnCount")
    override fun isForViewType(item: UiModel): Boolean = item is OrderSummaryUiModel.TitleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(parent.inflate(R.layout.item_order_summary_title))

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // These casts expect only items that isForViewType accepted and holders made by
        // onCreateViewHolder above; anything else throws ClassCastException.
        val itemModel = item as OrderSummaryUiModel.TitleItem
        val viewHolder: TitleViewHolder = holder as TitleViewHolder

        viewHolder.onBind(itemModel)
    }

    class TitleViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(model: OrderSummaryUiModel.TitleItem) {
            // The TextView is looked up by id on each access and throws if the inflated title
            // layout has no view with that id.
            textViewOrderSummaryItemsTitle.text = model.text
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.textViewOrderSummaryItemsTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewOrderSummaryItemsTitle)!!
