/*
 * Renders NonMenuRecipeUiModel items as recipe cards and passes the favorite, share and click
 * callbacks into every holder it creates. The adapter uses isForViewType to pick this delegate for
 * an item, then calls it to create and bind holders.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.OnShareClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.NonMenuRecipeCardViewHolder
import com.zendemex.features.legacy.ui.flows.main.tabs.OnRecipeFavoriteClickListener
import com.zendemex.features.legacy.ui.flows.main.tabs.view.NonMenuRecipeCardView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class RecipeItemAdapterDelegate(
    private val recipeFavoriteListener: OnRecipeFavoriteClickListener,
    private val onRecipeClicked: (String) -> Unit,
    private val onShareClickListener: OnShareClickListener?
) : AdapterDelegate {

    /**
     * Only recipe models match; every other item type, such as the button model, is left to other
     * delegates.
     */
    override fun isForViewType(item: UiModel): Boolean = item is NonMenuRecipeUiModel

    /**
     * Each holder gets a new card view built from the parent's context and shares this delegate's
     * listeners; the share listener may be null.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        NonMenuRecipeCardViewHolder(
            cardView = NonMenuRecipeCardView(parent.context),
            recipeFavoriteListener = recipeFavoriteListener,
            onShareClickListener = onShareClickListener,
            onRecipeClicked = onRecipeClicked
        )

    /**
     * Both casts assume the adapter binds only items that passed isForViewType to holders created
     * here. A mismatched pair throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NonMenuRecipeCardViewHolder).onBind(item as NonMenuRecipeUiModel)
    }
}
