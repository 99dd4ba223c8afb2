/*
 * Models the calories and prep time variant: either Control, or a Variation that holds a
 * CaloriesVisibility of NEVER, ALWAYS or HEALTH_MEAL_PREFERENCE.
 */
package com.zendemex.food.recipeinfo.domain.model

public sealed interface CaloriesAndPrepTimeVariation {

    public data class Variation(
        val caloriesVisibility: CaloriesVisibility
    ) : CaloriesAndPrepTimeVariation {
        public enum class CaloriesVisibility {
            NEVER, ALWAYS, HEALTH_MEAL_PREFERENCE
        }
    }

    public data object Control : CaloriesAndPrepTimeVariation
}
