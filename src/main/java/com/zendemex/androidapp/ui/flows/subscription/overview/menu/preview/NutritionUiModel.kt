/*
 * Holds the nutrition section of a recipe preview for the view's setNutrition: titles, one list of
 * values per serving and one per 100g, and a disclaimer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValueUiModel

data class NutritionUiModel(
    val nutritionFactsTitle: String,
    val nutritionPerServingsTitle: String,
    val nutritionPer100gTitle: String,
    val nutritionValuesPerServing: List<NutritionValueUiModel>,
    val nutritionValuesPer100g: List<NutritionValueUiModel>,
    val nutritionDisclaimer: String,
) {

    companion object {
        /**
         * A shared instance in which every string is blank and both lists are empty.
         */
        val EMPTY = NutritionUiModel(
            nutritionFactsTitle = "",
            nutritionPerServingsTitle = "",
            nutritionPer100gTitle = "",
            nutritionValuesPerServing = emptyList(),
            nutritionValuesPer100g = emptyList(),
            nutritionDisclaimer = ""
        )
    }
}
