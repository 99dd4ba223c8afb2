/*
 * Picks between the new and the legacy recipe info mapper for a recipe and its optional add-on
 * unit price.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.domain.provider.IsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipeInfoExtendedUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

class DefaultRecipeInfoExtendedUiModelMapper(
    private val isCaloriesPrepTimeEnabled: IsCaloriesPrepTimeEnabled,
    private val infoLegacyUiModelMapper: RecipeInfoLegacyUiModelMapper,
    private val infoUiModelMapper: RecipeInfoUiModelMapper,
) : RecipeInfoExtendedUiModelMapper {
    /**
     * The switch is read on every call rather than once. Both mappers receive the same recipe and
     * price unchanged, including a null price.
     */
    override fun toModel(
        recipe: Recipe,
        addonUnitPrice: AddOnUnitPricePerVolumeInfo?,
    ): RecipeInfoUiModel = if (isCaloriesPrepTimeEnabled.isEnabled()) {
        infoUiModelMapper.toModel(recipe, addonUnitPrice)
    } else {
        infoLegacyUiModelMapper.toModel(recipe, addonUnitPrice)
    }
}
