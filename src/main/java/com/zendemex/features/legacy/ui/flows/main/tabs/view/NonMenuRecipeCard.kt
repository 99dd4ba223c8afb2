/*
 * Builds a recipe card for a recipe that is not on the menu by filling the shared RecipeCard's
 * slots from a NonMenuRecipeUiModel. The card's image, title and click handling come from the
 * nested recipeCardUiModel. The action row holds a share button and a favourite button, and their
 * visibility comes from the model's showShare and showFavorite flags. The footer shows a
 * calories-and-time string through CaloriesCookingTimeText.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.menu.base.ui.view.recipeiconbutton.ShareIconButton
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.menu.recipefeedback.ui.view.recipeiconbutton.RecipeFavoriteIconButton

/**
 * The label at the image's bottom left comes from the nested recipeCardUiModel, not from a field on
 * NonMenuRecipeUiModel.
 */
@Composable
fun NonMenuRecipeCard(
    model: NonMenuRecipeUiModel,
    onRecipeClickListener: (() -> Unit)? = null,
    onFavouriteClickListener: () -> Unit = {},
    onShareClickListener: (() -> Unit)? = null,
    testTag: RecipeCardTestTags = RecipeCardTestTags(),
) {

    // A null onRecipeClickListener is passed straight through as onClickItem, so RecipeCard
    // decides how a card with no click handler behaves.
    RecipeCard(
        model = model.recipeCardUiModel,
        onClickItem = onRecipeClickListener,
        testTag = testTag,
        actionIconsContent = {
            Row(
                modifier = Modifier.padding(ZestSpacing.extraSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null share listener becomes a no-op lambda, so the button is shown or hidden
                // by showShare alone and never by whether a listener exists.
                ShareIconButton(model.showShare, onShareClickListener ?: {})
                // The spacer is added whatever showShare is, so the favourite button keeps this
                // gap even when share is hidden.
                Spacer(Modifier.width(ZestSpacing.extraSmall))
                RecipeFavoriteIconButton(
                    isVisible = model.showFavorite,
                    model = model.recipeFavoriteUiModel,
                    onRecipeIconButtonClick = onFavouriteClickListener
                )
            }
        },
        footerContent = {
            CaloriesCookingTimeText(model.caloriesAndPreparationTime)
        },
        imageBottomLeftContent = {
            RecipeLabel(model = model.recipeCardUiModel.recipeLabelUiModel)
        }
    )
}

/**
 * Renders the string exactly as given, with no formatting or empty-string check.
 */
@Composable
fun CaloriesCookingTimeText(caloriesAndPreparationTime: String) {
    // There is no top padding, and fillMaxWidth comes after padding, so the text fills the width
    // left inside the side insets.
    Text(
        text = caloriesAndPreparationTime,
        modifier = Modifier
            .padding(
                start = ZestSpacing.extraSmall,
                end = ZestSpacing.extraSmall,
                bottom = ZestSpacing.extraSmall
            )
            .fillMaxWidth(),
        color = Functional.neutral600,
        style = ZestTextStyle.bodyExtraSmallRegular
    )
}
