/*
 * Pairs one recipe's card display model with its menu info model for a deactivated delivery.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipetags.ui.model.RecipeCardMenuInfoUiModel

data class DeactivatedDeliveryRecipeCardUiModel(
    private val recipeId: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardMenuInfoUiModel
) : UiModel
