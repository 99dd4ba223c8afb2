/*
 * Picks the view for a recipe info model by its variant; Legacy, Compact and Extended each get
 * their own composable, while None draws nothing.
 */
package com.zendemex.food.recipeinfo.api.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfo.api.ui.view.legacy.RecipeInfoLegacy

/**
 * A new variant needs a branch here, as this when has no else.
 */
@Composable
fun RecipeInfo(
    uiModel: RecipeInfoUiModel,
    modifier: Modifier = Modifier,
) = when (uiModel) {
    is RecipeInfoUiModel.Legacy -> RecipeInfoLegacy(uiModel, modifier)
    is RecipeInfoUiModel.Compact -> RecipeInfoCompact(uiModel, modifier)
    is RecipeInfoUiModel.Extended -> RecipeInfoExtended(uiModel, modifier)
    is RecipeInfoUiModel.None -> Unit
}
