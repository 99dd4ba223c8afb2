/*
 * Reports the feature as enabled whenever the shared provider yields any Variation, even one whose
 * calories visibility is NEVER.
 */
package com.zendemex.food.recipeinfo.domain.provider

import com.zendemex.food.recipeinfo.api.domain.provider.IsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfo.domain.model.CaloriesAndPrepTimeVariation

class DefaultIsCaloriesPrepTimeEnabled(
    private val caloriesAndPrepTimeVariationProvider: CaloriesAndPrepTimeVariationProvider,
) : IsCaloriesPrepTimeEnabled {
    override fun isEnabled(): Boolean = caloriesAndPrepTimeVariationProvider.get() is CaloriesAndPrepTimeVariation.Variation
}
