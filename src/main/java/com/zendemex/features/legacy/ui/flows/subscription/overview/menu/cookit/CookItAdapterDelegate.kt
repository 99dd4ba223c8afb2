/*
 * Renders CookItRecipeUiModel rows in a RecyclerView as an AdapterDelegate. isForViewType claims
 * those items, onCreateViewHolder wraps a new CookItRecipeCardView in a CookItViewHolder, and
 * onBindViewHolder passes the item and the three constructor callbacks to the holder. The holder
 * then wires the row tap and the card's recipe, cook and nutrition callbacks, each bound to that
 * row's model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.view.CookItRecipeCardView
import com.zendemex.presentation.extensions.setOnClickListenerWithDebounce
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class CookItAdapterDelegate(
    private val onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
    private val onCookClickListener: (CookItRecipeUiModel) -> Unit,
    private val onNutritionClickListener: (CookItRecipeUiModel) -> Unit,
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is CookItRecipeUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CookItViewHolder(
            CookItRecipeCardView(parent.context),
        )
    }

    /**
     * Both casts rely on isForViewType having routed only CookItRecipeUiModel items here; any
     * other item or holder type throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        item as CookItRecipeUiModel
        holder as CookItViewHolder
        holder.onBind(item, onRecipeClickListener, onCookClickListener, onNutritionClickListener)
    }

    class CookItViewHolder(
        private val view: CookItRecipeCardView,
    ) : RecyclerView.ViewHolder(view) {
        fun onBind(
            model: CookItRecipeUiModel,
            onRecipeClickListener: (CookItRecipeUiModel) -> Unit,
            onCookClickListener: (CookItRecipeUiModel) -> Unit,
            onNutritionClickListener: (CookItRecipeUiModel) -> Unit,
        ) {
            // The listener debounces, so rapid taps open the recipe once
            itemView.setOnClickListenerWithDebounce {
                onRecipeClickListener(model)
            }
            // Binding and the card listeners are set only inside this block, which supplies the
            // position passed to bind.
            withSafeAdapterPosition { position ->
                view.apply {
                    bind(model, position)
                    // The listeners are reassigned on every bind so that a recycled card reports
                    // the model it currently shows, not the one from an earlier bind.
                    this.onRecipeClickListener = { onRecipeClickListener(model) }
                    this.onCookClickListener = { onCookClickListener(model) }
                    this.onNutritionClickListener = { onNutritionClickListener(model) }
                }
            }
        }
    }
}
