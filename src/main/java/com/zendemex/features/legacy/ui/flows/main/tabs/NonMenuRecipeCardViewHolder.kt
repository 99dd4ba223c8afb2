/*
 * Binds a NonMenuRecipeUiModel to its card view and rewires the card's click callbacks to the
 * bound recipe's id, so a recycled holder never reports the id of a recipe it showed earlier.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.OnShareClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.view.NonMenuRecipeCardView

/**
 * Holds one recipe card; each bind points the card's listeners at the bound recipe's id.
 */
class NonMenuRecipeCardViewHolder(
    private val cardView: NonMenuRecipeCardView,
    private val recipeFavoriteListener: OnRecipeFavoriteClickListener,
    private val onShareClickListener: OnShareClickListener?,
    private val onRecipeClicked: (String) -> Unit,
) : RecyclerView.ViewHolder(cardView) {

    fun onBind(model: NonMenuRecipeUiModel) {
        // bindingAdapterPosition is the position within this holder's own adapter, which can
        // differ from the absolute position when adapters are concatenated.
        cardView.bind(model, bindingAdapterPosition)
        cardView.onRecipeClickListener = { onRecipeClicked(model.recipeId) }
        cardView.onFavouriteClickListener = { recipeFavoriteListener.onFavouriteClick(model.recipeId) }
        // Without a share listener, the card's share callback is set to null rather than to a
        // lambda that does nothing.
        cardView.onShareClickListener = onShareClickListener?.let { listener -> { listener.onShareClick(model.recipeId) } }
    }
}
