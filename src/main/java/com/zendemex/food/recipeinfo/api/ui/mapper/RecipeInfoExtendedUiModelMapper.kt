/*
 * Declares the conversion of a Recipe into a RecipeInfoUiModel. The add-on unit price is nullable,
 * so implementations must handle its absence.
 */
package com.zendemex.food.recipeinfo.api.ui.mapper

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

interface RecipeInfoExtendedUiModelMapper {

    fun toModel(recipe: Recipe, addonUnitPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoUiModel
}
