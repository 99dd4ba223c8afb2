/*
 * Builds one cook-it menu recipe card from a single CookItRecipeUiModel, giving each sub-model to
 * a shared card component. RecipeCard gets the card model and three content slots. The action-icon
 * slot stacks the customization nudge above the pairing nudge. The footer shows info tags and then
 * the cook-it and nutrition row. The image slot places a label at the bottom-left. Click handlers
 * pass straight through, and no state is kept here.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipepairing.api.ui.view.nudge.RecipePairingNudge
import com.zendemex.menu.cookit.ui.view.CookItNutrition

/**
 * All three click listeners default to null and are forwarded unchanged, so a caller that leaves
 * one out hands null on to RecipeCard or CookItNutrition.
 */
@Composable
fun CookItRecipeCard(
    model: CookItRecipeUiModel,
    onRecipeClickListener: (() -> Unit)? = null,
    onCookClickListener: (() -> Unit)? = null,
    onNutritionClickListener: (() -> Unit)? = null,
    testTag: RecipeCardTestTags = RecipeCardTestTags()
) {
    // The image label reads recipeLabelUiModel from inside recipeCardUiModel rather than from a
    // field of its own, so it always follows the same card model.
    RecipeCard(
        model = model.recipeCardUiModel,
        onClickItem = onRecipeClickListener,
        testTag = testTag,
        actionIconsContent = {
            Column(modifier = Modifier.padding(top = ZestSpacing.small_1, end = ZestSpacing.extraSmall)) {
                // The extraSmall bottom padding on this nudge is the only space between the two
                // nudges in the column.
                CustomizationNudge(
                    uiModel = model.customizationNudgeUiModel,
                    modifier = Modifier.padding(bottom = ZestSpacing.extraSmall)
                )
                // No modifier is passed here, so this nudge gets only the column's shared top and
                // end padding.
                RecipePairingNudge(
                    uiModel = model.recipePairingNudgeUiModel
                )
            }
        },
        footerContent = {
            Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
            RecipeInfoTags(
                modifier = Modifier.padding(vertical = 0.dp, horizontal = ZestSpacing.extraSmall),
                uiModel = model.recipeInfoTagsUiModel
            )
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            CookItNutrition(
                modifier = Modifier.padding(vertical = ZestSpacing.small_2, horizontal = ZestSpacing.extraSmall),
                testTagSuffix = "COOK_IT_RECIPE_ITEM_SCREEN_TEST_TAG_SUFFIX",
                model = model.cookItViewUiModel,
                onCookClickListener = onCookClickListener,
                onNutritionClickListener = onNutritionClickListener
            )
        },
        imageBottomLeftContent = {
            RecipeLabel(
                model = model.recipeCardUiModel.recipeLabelUiModel
            )
        }
    )
}
