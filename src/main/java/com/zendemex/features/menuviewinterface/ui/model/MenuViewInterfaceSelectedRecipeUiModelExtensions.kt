/*
 * Turns either selected-recipe variant into a recipe card, passing its title, subtitle, image and
 * label, with fixed values for the card's other parameters.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle

internal fun MenuViewInterfaceSelectedRecipeUiModel.toRecipeCardUiModel() = RecipeCardUiModel(
    title,
    subtitle,
    recipeImageUiModel,
    recipeLabelUiModel,
    "",
    RecipeCardUiModelBorderStyle.TRANSPARENT,
    true,
)
