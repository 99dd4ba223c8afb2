/*
 * Pairs one recipe's card model with its info-tag model.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.base.presentation.model.UiModel

data class ComingUpRecipeCardUiModel(
    private val recipeId: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
) : UiModel
