/*
 * Renders NoDeliveryRecipeUiModel items in a delegate-based RecyclerView list. isForViewType
 * claims only that model type, and onCreateViewHolder wraps a new card view in a
 * NoDeliveryViewHolder. onBindViewHolder casts both the item and the holder, so it depends on the
 * host binding only items this delegate claimed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.view.NoDeliveryRecipeCardView
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

internal class NoDeliveryRecipeAdapterDelegate(
    private val onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is NoDeliveryRecipeUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NoDeliveryViewHolder(NoDeliveryRecipeCardView(parent.context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val noDeliveryRecipeUiModel = item as NoDeliveryRecipeUiModel
        (holder as NoDeliveryViewHolder).onBind(noDeliveryRecipeUiModel, onRecipeClickListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    class NoDeliveryViewHolder(private val view: NoDeliveryRecipeCardView) : RecyclerView.ViewHolder(view) {
        /**
         * The position given to view.bind comes from withSafeAdapterPosition. The click listener
         * is reassigned on every bind, so a recycled card reports its current model rather than an
         * earlier one.
         */
        fun onBind(model: NoDeliveryRecipeUiModel, onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit) {
            withSafeAdapterPosition {
                view.bind(model, it)
            }
            view.onRecipeClickListener = {
                onRecipeClickListener.invoke(model)
            }
        }
    }
}
