/*
 * Bundles the recipe, week, subscription and current selections handed to a rule, with optional
 * extra data.
 */
package com.zendemex.food.mealselection.model

data class RuleParams(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val currentSelectedMeals: List<SelectedMeal>,
    val extraData: Data?,
) {

    sealed interface Data {

        data class AddonPairing(
            val pairingAddonIndex: Int,
        ) : Data
    }
}
