/*
 * Assembles the recipe info block: five injected mappers each turn one recipe fact, or the add-on
 * unit price, into a label. Labels marked unavailable are dropped, and the remaining ones are
 * split into one or two rows.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipeinfo.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoUiModel

internal class DefaultRecipeInfoUiModelMapper(
    private val recipePreparationTimeUiModelMapper: RecipePreparationTimeUiModelMapper,
    private val thermomixTimeUiModelMapper: RecipeThermomixPreparationTimeUiModelMapper,
    private val recipeCaloriesUiModelMapper: RecipeCaloriesUiModelMapper,
    private val recipeDifficultyLevelUiModelMapper: RecipeDifficultyLevelUiModelMapper,
    private val addonUnitPriceUiModelMapper: AddonUnitPriceUiModelMapper
) : RecipeInfoUiModelMapper {

    /**
     * Labels keep a fixed order: thermomix time, preparation time, calories, difficulty, unit
     * price. The filter compares by reference, because RecipeInfoLabelUiModel does not override
     * equals, so it removes only the shared NOT_AVAILABLE instance and keeps any other empty
     * label.
     */
    override fun toModel(
        recipe: Recipe,
        toggle: RecipeSignaleticToggle?,
        addOnUnitPricePerVolumeInfo: AddOnUnitPricePerVolumeInfo?
    ): RecipeInfoUiModel {
        // The preparation time is resolved before the thermomix time, although it is shown second
        val preparationTime = recipePreparationTimeUiModelMapper.get(recipe.prepTimeInMinutes, recipe.tags, toggle)
        val items = listOf(
            thermomixTimeUiModelMapper.get(recipe.thermomixPrepTimeInMinutes),
            preparationTime,
            recipeCaloriesUiModelMapper.get(recipe.nutritionsList, recipe.tags, toggle),
            recipeDifficultyLevelUiModelMapper.get(
                difficultyLevel = recipe.difficulty,
                addOnUnitPricePerVolumeInfo = addOnUnitPricePerVolumeInfo
            ),
            addonUnitPriceUiModelMapper.get(addOnUnitPricePerVolumeInfo)
        ).filterNot { it == RecipeInfoLabelUiModel.NOT_AVAILABLE }

        // No labels gives EMPTY. One to three labels fit a single row. Four or five put two in the
        // first row and the rest below, so five labels become rows of 2 and 3, and four become
        // rows of 2 and 2.
        return when  {
            items.isEmpty() -> RecipeInfoUiModel.EMPTY
            items.size < 4 -> RecipeInfoUiModel(listOf(items))
            else -> {
                val firstRow = items.subList(0, 2)
                val secondRow = items.subList(2, items.size)
                RecipeInfoUiModel(listOf(firstRow, secondRow))
            }
        }
    }
}
