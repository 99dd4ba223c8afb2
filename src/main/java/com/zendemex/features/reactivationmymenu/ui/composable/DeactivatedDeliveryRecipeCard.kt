/*
 * Draws one coming-up recipe as a recipe card with the recipe's info tags in the footer. Both
 * parts are read from the same ComingUpRecipeCardUiModel.
 */
package com.zendemex.features.reactivationmymenu.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.reactivationmymenu.ui.model.ComingUpRecipeCardUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags

/**
 * A coming-up recipe of a deactivated delivery: the recipe card with its info tags as footer,
 * without click handling.
 */
@Composable
fun DeactivatedDeliveryRecipeCard(
    model: ComingUpRecipeCardUiModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the card. The tags fill the width with small_2
    // padding, and the empty imageBottomLeftContent slot leaves the image's bottom-left corner
    // blank.
    RecipeCard(
        modifier = modifier,
        model = model.recipeCardUiModel,
        footerContent = {
            RecipeInfoTags(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ZestSpacing.small_2),
                uiModel = model.recipeInfoTagsUiModel,
            )
        },
        imageBottomLeftContent = {},
    )
}
