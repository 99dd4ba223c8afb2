package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateRecipeUiModel
import com.zendemex.food.addonsmodularity.ui.view.modularity.AddOnsModularity
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.menu.recipefeedback.ui.view.recipeiconbutton.RecipeFavoriteIconButton
import com.zendemex.menu.recipefeedback.ui.view.reciperating.RecipeRating

/**
 * Builds a recipe card from one RateRecipeUiModel with its slots filled in: favourite button at
 * top end, label at top start, add-ons and rating at bottom start. Every listener is optional, and
 * a null listener leaves that action with no handler.
 */
@Composable
fun RateRecipeCard(
    model: RateRecipeUiModel,
    onRecipeClickListener: (() -> Unit)? = null,
    onFavouriteClickListener: (() -> Unit)? = null,
    onCommentClickListener: (() -> Unit)? = null,
    onRatingStarsClickListener: ((value: Int) -> Unit)? = null,
    testTag: RecipeCardTestTags = RecipeCardTestTags()
) {
    RecipeCard(
        uiModel = model.recipeCardUiModel,
        onRecipeClickListener = onRecipeClickListener,
        testTag = testTag,
        topEndContent = {
            RecipeFavoriteIconButton(
                Modifier.padding(ZestSpacing.extraSmall),
                true,
                model = model.recipeFavoriteUiModel,
                showTooltipTriggerListener = {
                    onFavouriteClickListener?.invoke()
                }
            )
        },
        bottomStartContent = {
            AddOnsModularity(
                modifier = Modifier.padding(
                    start = ZestSpacing.extraSmall,
                    top = ZestSpacing.extraSmall,
                    end = ZestSpacing.extraSmall
                ),
                model = model.addOnsModularityUiModel
            )
            RecipeRating(
                model = model.recipeRatingUiModel,
                onCommentClickListener = onCommentClickListener,
                onRatingStarsClickListener = onRatingStarsClickListener
            )
            Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        },
        topStartContent = {
            RecipeLabel(
                model = model.recipeCardUiModel.recipeLabelUiModel
            )
        }
    )
}
