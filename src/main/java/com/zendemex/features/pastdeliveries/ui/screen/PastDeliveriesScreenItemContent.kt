/*
 * Renders one row of the past-deliveries lazy list from its index, choosing a header or a recipe
 * card by the item's type. Header rows receive the feedback listener and the screen test tags.
 * Recipe rows receive the favourite, rating and comment listeners, plus a click wrapper. That
 * wrapper converts the list index into a recipe position over pastMenuListItems before it calls
 * the recipe click listener, so items and pastMenuListItems are expected to line up index for
 * index.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

internal class PastDeliveriesScreenItemContent(
    private val items: List<PastMenuListItem>,
    private val onDeliveryFeedbackClickListener: (PastMenuListItem.HeaderUiModel) -> Unit,
    private val testTags: PastDeliveriesScreenTestTags,
    private val onFavouriteClickListener: (PastMenuListItem.RecipeUiModel) -> Unit,
    private val onRatingStarsClickListener: (RecipeInfo, Int) -> Unit,
    private val onCommentClickListener: (RecipeInfo) -> Unit,
    private val onRecipeClickListener: (PastMenuListItem.RecipeUiModel, Int) -> Unit,
    private val pastMenuListItems: List<PastMenuListItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is PastMenuListItem.HeaderUiModel -> PastDeliveryHeader(
                uiModel = item,
                onDeliveryFeedbackClickListener = onDeliveryFeedbackClickListener,
                testTags = testTags
            )

            is PastMenuListItem.RecipeUiModel -> {
                // A new click wrapper is built on each composition and captures this row's list
                // index. The test tag is also built from the list index, not from the recipe
                // position.
                PastMenuRecipeCard(
                    model = item,
                    onRecipeClickListener = PastDeliveriesScreenRecipeClick(
                        onRecipeClickListener,
                        pastMenuListItems,
                        index
                    ),
                    onFavouriteClickListener = onFavouriteClickListener,
                    onRatingStarsClickListener = onRatingStarsClickListener,
                    onCommentClickListener = onCommentClickListener,
                    testTag = RecipeCardTestTags(index)
                )
            }
        }
    }
}
