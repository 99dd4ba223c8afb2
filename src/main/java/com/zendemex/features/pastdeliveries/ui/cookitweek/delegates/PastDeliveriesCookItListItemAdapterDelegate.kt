/*
 * Plugs the cook-it footer into a delegate-based RecyclerView adapter: isForViewType claims items
 * of that model type, onCreateViewHolder wraps a Compose-backed view and gives it negative side
 * and bottom margins, and onBindViewHolder pushes the model and the rate click callback into that
 * view.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.pastdeliveries.R
import com.zendemex.features.pastdeliveries.ui.cookitweek.model.PastDeliveriesCookItListItemUiModel
import com.zendemex.features.pastdeliveries.ui.cookitweek.view.PastDeliveriesCookItListItemView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class PastDeliveriesCookItListItemAdapterDelegate(
    private val onRateMyRecipesClick: () -> Unit
) : AdapterDelegate {
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel): Boolean {
        return item is PastDeliveriesCookItListItemUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = PastDeliveriesCookItListItemViewHolder(
            view = PastDeliveriesCookItListItemView(context = parent.context)
        )
        // The dimension is negated, so a 12px spacing yields -12px and the item spreads 12px
        // beyond its slot on the left, right and bottom.
        val marginValue = -(holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        // New MarginLayoutParams replace whatever the view had: full parent width, height wrapping
        // the content.
        holder.view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Argument order is left, top, right, bottom, so the top edge keeps a zero margin.
            setMargins(marginValue, 0, marginValue, marginValue)
        }
        return holder
    }

    /**
     * Both casts rely on the adapter routing here only items accepted by isForViewType and only
     * holders this delegate created; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as PastDeliveriesCookItListItemViewHolder).onBind(item as PastDeliveriesCookItListItemUiModel)
    }

    /**
     * Declared inner so each holder can read the delegate's onRateMyRecipesClick.
     */
    private inner class PastDeliveriesCookItListItemViewHolder(val view: PastDeliveriesCookItListItemView) : RecyclerView.ViewHolder(view) {
        fun onBind(headerUiModel: PastDeliveriesCookItListItemUiModel) {
            view.bind(headerUiModel)
            // Reassigned on every bind; the view keeps the callback in Compose state, so the next
            // recomposition uses the current one.
            view.onGoToPastDeliveriesClick = onRateMyRecipesClick
        }
    }
}
