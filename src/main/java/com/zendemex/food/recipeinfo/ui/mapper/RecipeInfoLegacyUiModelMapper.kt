/*
 * Assembles the legacy recipe info block. It runs five label mappers over one recipe and an
 * optional add-on unit price, drops every NOT_AVAILABLE entry and arranges the remaining labels
 * into rows. The same price goes to both the difficulty mapper and the unit-price mapper, so a
 * priced add-on shows its price in place of difficulty.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipePreparationTimeUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

class RecipeInfoLegacyUiModelMapper(
    private val recipePreparationTimeUiModelMapper: RecipePreparationTimeUiModelMapper,
    private val thermomixTimeUiModelMapper: RecipeThermomixPreparationTimeUiModelMapper,
    private val recipeCaloriesUiModelMapper: LegacyRecipeCaloriesUiModelMapper,
    private val recipeDifficultyLevelUiModelMapper: LegacyRecipeDifficultyLevelUiModelMapper,
    private val addonUnitPriceUiModelMapper: AddonUnitPriceUiModelMapper
) {

    fun toModel(
        recipe: Recipe,
        addonUnitPrice: AddOnUnitPricePerVolumeInfo?
    ): RecipeInfoUiModel {
        // List order fixes display order: thermomix time, total time, calories, difficulty, unit
        // price.
        val data = listOf(
            thermomixTimeUiModelMapper.get(recipe.prepTimeInMinutes),
            recipePreparationTimeUiModelMapper.get(recipe.totalTimeInMinutes, recipe.tags.map { it.type }),
            recipeCaloriesUiModelMapper.get(recipe.nutritionsList, recipe.tags),
            recipeDifficultyLevelUiModelMapper.get(recipe.difficulty, addonUnitPrice),
            addonUnitPriceUiModelMapper.get(addonUnitPrice)
        ).filter { it != RecipeInfoLabelUiModel.NOT_AVAILABLE }

        return when {
            data.isEmpty() -> RecipeInfoUiModel.None
            // Up to three labels share one row. Four labels split into rows of 2 and 2, and five
            // into 2 and 3.
            data.size <= 3 -> RecipeInfoUiModel.Legacy(rows = listOf(data))
            else ->
                RecipeInfoUiModel.Legacy(rows = listOf(data.subList(0, 2), data.subList(2, data.size)))
        }
    }
}
