/*
 * Builds a recipe card's info model from two parts. One is the preparation-time highlight. The
 * other is the recipe's tags, which go through the signaletic mapper with null for tags to exclude
 * and are then converted one by one by RecipeTagUiModelMapper.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.recipetags.ui.model.RecipeCardMenuInfoUiModel

class RecipeCardInfoMapper(
	private val recipePropertyHighlightUiModelMapper: RecipePropertyHighlightUiModelMapper,
	private val recipeSignaleticTagMapper: RecipeSignaleticTagMapper,
	private val recipeTagUiModelMapper: RecipeTagUiModelMapper,
) {

	fun apply(
		recipe: RecipeInfo,
		preset: String,
		modularAddons: List<ModularAddon>?,
	): RecipeCardMenuInfoUiModel {
		val recipePropertyHighlightUiModel = recipePropertyHighlightUiModelMapper.toUiModel(recipe)
		val uiModels = recipeSignaleticTagMapper.toRecipeTagModels(recipe.tags, modularAddons, preset, null)
			.map { recipeTagUiModelMapper.apply(it) }

		return RecipeCardMenuInfoUiModel(recipePropertyHighlightUiModel, uiModels)
	}
}
