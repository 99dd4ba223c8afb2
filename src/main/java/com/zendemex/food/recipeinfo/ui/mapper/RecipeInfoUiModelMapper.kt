/*
 * Builds the row of info labels for a recipe header by handing each field to its own mapper and
 * keeping only the labels those mappers report as available. toModel collects the recipe's tag
 * types once and passes them to the total-time, prep-time and calories mappers. The add-on unit
 * price comes in as a separate argument, not from the recipe. Label order is fixed, so when space
 * runs out the later labels are the ones lost.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfo.domain.model.RecipeCaloriesInfo
import com.zendemex.food.recipeinfo.domain.model.RecipePrepTimeInfo
import com.zendemex.food.recipeinfo.domain.model.RecipeTotalTimeInfo
import com.zendemex.food.recipeinfo.ui.mapper.RecipeCaloriesUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.RecipeDifficultyLevelUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.preptime.RecipePrepTimeUiModelMapper
import com.zendemex.food.recipeinfo.ui.mapper.totalTime.RecipeTotalTimeUiModelMapper

class RecipeInfoUiModelMapper(
    private val totalTimeUiModelMapper: RecipeTotalTimeUiModelMapper,
    private val prepTimeUiModelMapper: RecipePrepTimeUiModelMapper,
    private val difficultyLevelUiModelMapper: RecipeDifficultyLevelUiModelMapper,
    private val caloriesUiModelMapper: RecipeCaloriesUiModelMapper,
    private val addonUnitPriceUiModelMapper: AddonUnitPriceUiModelMapper
) {

    /**
     * The list order sets display priority: total time, prep time, calories, add-on price, then
     * difficulty. Any label equal to NOT_AVAILABLE is dropped before counting.
     */
    fun toModel(recipe: Recipe, addonUnitPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoUiModel =
        recipe.tags.map { it.type }.let { tagTypes ->
            val headers = listOf(
                getTotalTimeUiModel(recipe.totalTime, tagTypes),
                getPrepTimeTimeUiModel(recipe.prepTime, tagTypes),
                getCaloriesUiModel(recipe.calories, tagTypes),
                getAddonUnitPriceUiModel(addonUnitPrice),
                getDifficultyLevelUiModel(recipe.difficulty)
            ).filter { it != RecipeInfoLabelUiModel.NOT_AVAILABLE }

            // At most four labels are shown
            when {
                // With no available labels the result is None, not an empty Extended.
                headers.isEmpty() -> RecipeInfoUiModel.None
                // With all five available, take(4) keeps the first four, so the difficulty label
                // is dropped. With three available, all three are shown.
                headers.size <= 4 -> RecipeInfoUiModel.Extended(headers)
                else -> RecipeInfoUiModel.Extended(headers.take(4))
            }
        }

    private fun getTotalTimeUiModel(totalTime: String, tags: List<String>): RecipeInfoLabelUiModel =
        totalTimeUiModelMapper.apply(
            RecipeTotalTimeInfo(totalTime, tags)
        )

    private fun getPrepTimeTimeUiModel(prepTime: String, tags: List<String>): RecipeInfoLabelUiModel =
        prepTimeUiModelMapper.apply(
            RecipePrepTimeInfo(prepTime, tags)
        )

    /**
     * A recipe without nutrition passes null to the calories mapper instead of an info object.
     * Only the calorie amount and the tags reach it.
     */
    private fun getCaloriesUiModel(calories: RecipeNutrition?, tags: List<String>): RecipeInfoLabelUiModel =
        caloriesUiModelMapper.apply(
            calories?.let {
                RecipeCaloriesInfo(it.amount, tags)
            }
        )

    /**
     * Difficulty is mapped from the bare level, without tags, and null is always given as the
     * second argument.
     */
    private fun getDifficultyLevelUiModel(difficulty: Int): RecipeInfoLabelUiModel =
        difficultyLevelUiModelMapper.get(difficulty, null)

    private fun getAddonUnitPriceUiModel(addonUnitPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoLabelUiModel =
        addonUnitPriceUiModelMapper.get(addonUnitPrice)
}
