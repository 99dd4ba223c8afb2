/*
 * Shows a recipe card for rating by filling the slots of the shared RecipeCard from one
 * RateRecipeUiModel: a favourite button among the action icons, add-ons and the star rating with
 * comment entry in the footer, and a label at the image's bottom-left corner. All four listeners
 * are optional. The favourite listener is wrapped so that a null one turns a tap into a no-op,
 * while the others are handed unchanged to the child composables.
 */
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
 * Holds no state of its own: everything drawn comes from model, and user actions leave only
 * through the callbacks, so the caller must apply changes such as a new rating or favourite toggle
 * to the model.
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
    // The footer stacks add-ons (padded on every side but the bottom), then the rating, then an
    // extraSmall spacer. The label reads recipeLabelUiModel from recipeCardUiModel, so the card
    // and its label share one source.
    RecipeCard(
        model = model.recipeCardUiModel,
        onClickItem = onRecipeClickListener,
        testTag = testTag,
        actionIconsContent = {
            RecipeFavoriteIconButton(
                Modifier.padding(ZestSpacing.extraSmall),
                true,
                model = model.recipeFavoriteUiModel,
                onRecipeIconButtonClick = {
                    onFavouriteClickListener?.invoke()
                }
            )
        },
        footerContent = {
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
                onCommentClick = onCommentClickListener,
                onRatingStarsClick = onRatingStarsClickListener
            )
            Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        },
        imageBottomLeftContent = {
            RecipeLabel(
                model = model.recipeCardUiModel.recipeLabelUiModel
            )
        }
    )
}
