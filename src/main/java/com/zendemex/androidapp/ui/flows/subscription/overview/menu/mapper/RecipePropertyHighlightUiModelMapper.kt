/*
 * Builds the highlight text shown for a course under the current menu sorting. Nutrition sorts
 * show the matching nutrition value followed by a localized unit string. Preparation-time and
 * default sorting hand the recipe to PreparationTimeMapper instead.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel
import com.zendemex.domain.menu.model.toRecipeInfo
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.menu.repository.model.SortingType.DEFAULT
import com.zendemex.domain.menu.repository.model.SortingType.HIGH_PROTEIN
import com.zendemex.domain.menu.repository.model.SortingType.LOW_CARBS
import com.zendemex.domain.menu.repository.model.SortingType.LOW_ENERGY_CALORIES
import com.zendemex.domain.menu.repository.model.SortingType.LOW_ENERGY_JOULES
import com.zendemex.domain.menu.repository.model.SortingType.LOW_PREPARATION_TIME
import com.zendemex.i18n.StringProvider

class RecipePropertyHighlightUiModelMapper(
    private val stringProvider: StringProvider,
    private val preparationTimeMapper: PreparationTimeMapper
) {

    fun apply(it: Course, currentSortingType: SortingType): RecipePropertyHighlightUiModel {
        // This when is an expression over SortingType with no else branch, so adding a sorting
        // type fails to compile until it gets a branch here.
        return when (currentSortingType) {
            LOW_CARBS -> createRecipePropertyHighlightUiModel(it.recipe.nutrition.carbohydrate, currentSortingType)
            LOW_ENERGY_CALORIES -> createRecipePropertyHighlightUiModel(it.recipe.nutrition.calories, currentSortingType)
            LOW_ENERGY_JOULES -> createRecipePropertyHighlightUiModel(it.recipe.nutrition.energy, currentSortingType)
            HIGH_PROTEIN -> createRecipePropertyHighlightUiModel(it.recipe.nutrition.protein, currentSortingType)
            LOW_PREPARATION_TIME, DEFAULT -> preparationTimeMapper.toPreparationTimeModel(it.recipe.toRecipeInfo())
        }
    }

    private fun createRecipePropertyHighlightUiModel(
        value: Double?,
        type: SortingType
    ): RecipePropertyHighlightUiModel {
        // A missing nutrition value gives the EMPTY model rather than text.
        if (value == null) {
            return RecipePropertyHighlightUiModel.EMPTY
        }
        // apply only sends the four nutrition types here; the else branch covers the rest.
        return when (type) {
            // The number keeps Double's own formatting. A carbohydrate value of 12.0 becomes
            // "12.0", then a space, then the carbs string, and 12.5 stays "12.5".
            LOW_CARBS -> RecipePropertyHighlightUiModel(value.toString() + " " + stringProvider.getString("menuSorting.type.carbs"))
            LOW_ENERGY_CALORIES -> RecipePropertyHighlightUiModel(value.toString() + " " + stringProvider.getString("menuSorting.type.calories"))
            LOW_ENERGY_JOULES -> RecipePropertyHighlightUiModel(value.toString() + " " + stringProvider.getString("menuSorting.type.energy"))
            HIGH_PROTEIN -> RecipePropertyHighlightUiModel(value.toString() + " " + stringProvider.getString("menuSorting.type.protein"))
            else -> RecipePropertyHighlightUiModel.EMPTY
        }
    }
}
