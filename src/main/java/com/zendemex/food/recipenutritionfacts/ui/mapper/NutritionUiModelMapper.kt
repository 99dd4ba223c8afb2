/*
 * Contract for turning a recipe's nutrition entries into the nutrition facts UI model, given
 * serving size, country, flags for per-serving and additional info, and a test tag prefix.
 */
package com.zendemex.food.recipenutritionfacts.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel

interface NutritionUiModelMapper {

    fun apply(
        nutritionsList: List<RecipeNutrition>,
        servingSize: Int,
        country: Country,
        hidePerServingNutritionalInfo: Boolean,
        showAdditionalNutritionalInfo: Boolean,
        testTagPrefix: String,
    ): NutritionUiModel
}
