/*
 * Turns the shared variation into a yes/no answer on whether to show calories for a given
 * subscription preset.
 */
package com.zendemex.food.recipeinfo.domain.provider

import com.zendemex.food.recipeinfo.api.domain.provider.CaloriesVisibilityProvider
import com.zendemex.food.recipeinfo.domain.model.CaloriesAndPrepTimeVariation

class DefaultCaloriesVisibilityProvider(
    private val caloriesAndPrepTimeVariationProvider: CaloriesAndPrepTimeVariationProvider,
) : CaloriesVisibilityProvider {

    /**
     * Null whenever the variation is Control, which then falls to the else branch below.
     */
    private val caloriesVisibility: CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility?
        get() = (caloriesAndPrepTimeVariationProvider.get() as? CaloriesAndPrepTimeVariation.Variation)
            ?.caloriesVisibility

    override fun isVisible(subscriptionPreset: String?): Boolean = when (caloriesVisibility) {
        CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility.ALWAYS -> true
        // This is an exact, case-sensitive match against the list: "lowcarb" shows calories, but
        // "LowCarb" or a null preset does not.
        CaloriesAndPrepTimeVariation.Variation.CaloriesVisibility.HEALTH_MEAL_PREFERENCE -> subscriptionPreset in caloriesPreferences
        else -> false
    }

    companion object {
        /**
         * These presets count as a health meal preference. Their order does not matter, since only
         * membership is checked.
         */
        private val caloriesPreferences = arrayOf(
            "fit",
            "caloriefocus",
            "caloriesmart",
            "light",
            "highprotein",
            "protein",
            "lowcalorie",
            "lowcarb",
            "calorie",
        )
    }
}
