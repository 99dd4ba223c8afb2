/*
 * Builds the compact recipe info from total time, prep time and, when the preset allows it,
 * calories. Only the sections that are available are kept.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.recipeinfo.api.domain.provider.CaloriesVisibilityProvider
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipeInfoCompactUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel.Compact
import com.zendemex.food.recipeinfo.domain.model.RecipeCaloriesInfo
import com.zendemex.food.recipeinfo.domain.model.RecipePrepTimeInfo
import com.zendemex.food.recipeinfo.domain.model.RecipeTotalTimeInfo
import com.zendemex.food.recipeinfo.ui.mapper.RecipeCaloriesUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.preptime.RecipePrepTimeUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.totalTime.RecipeTotalTimeUiModelMapper

class DefaultRecipeInfoCompactUiModelMapper(
    private val caloriesVisibilityProvider: CaloriesVisibilityProvider,
    private val totalTimeUiModelMapper: RecipeTotalTimeUiModelMapper,
    private val prepTimeUiModelMapper: RecipePrepTimeUiModelMapper,
    private val caloriesUiModelMapper: RecipeCaloriesUiModelMapper,
) : RecipeInfoCompactUiModelMapper {

    override fun apply(subscriptionPreset: String?, recipeInfo: RecipeInfo): RecipeInfoUiModel {
        // Each sub-mapper receives only the tag types, not the full tags.
        val tagTypes = recipeInfo.tags.map { it.type }
        // Order is fixed as total time, prep time, calories, and entries equal to NOT_AVAILABLE
        // are dropped. For example, with no total time and hidden calories, the result holds just
        // the prep time.
        val sections = listOf(
            totalTimeUiModelMapper.apply(RecipeTotalTimeInfo(recipeInfo.totalTime, tagTypes)),
            prepTimeUiModelMapper.apply(RecipePrepTimeInfo(recipeInfo.prepTime, tagTypes)),
            getCalories(subscriptionPreset, recipeInfo.calories, tagTypes),
        ).filterNot { it == RecipeInfoLabelUiModel.NOT_AVAILABLE }
        // An empty list maps to None rather than to an empty Compact.
        return sections.takeUnless { it.isEmpty() }?.let(::Compact) ?: RecipeInfoUiModel.None
    }

    private fun getCalories(subscriptionPreset: String?, calories: Float, tags: List<String>) =
        if (caloriesVisibilityProvider.isVisible(subscriptionPreset)) {
            caloriesUiModelMapper.apply(RecipeCaloriesInfo(calories, tags))
        } else {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        }
}
