/*
 * Represents the outcome of a change to a meal selection as a closed set of cases: a list with no
 * change applied, a success naming the change, an error, or an auto-save error. Each success case
 * passes its meals to the base `list`, so callers can read the updated selection without matching
 * on the variant. `copyWith` keeps the variant and its ids but swaps in a new list.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionError

sealed class SelectionState {
    /**
     * Holds a meal list like `Success`, but names no change that produced it.
     */
    data class None(val list: List<SelectedMeal>) : SelectionState()
    sealed class Success(val list: List<SelectedMeal>) : SelectionState() {
        /**
         * The `when` is an expression over a sealed hierarchy, so it must be exhaustive. Adding a
         * new `Success` subclass without a branch here stops compilation. Recipe ids and
         * `pairingAddonIndex` are copied unchanged, and only the meals are replaced.
         */
        fun copyWith(
            list: List<SelectedMeal>
        ): Success = when (this) {
            is AddonQuantityChanged -> AddonQuantityChanged(
                meals = list,
                recipeId = recipeId
            )

            is AddonSubscriptionChanged -> AddonSubscriptionChanged(
                meals = list,
                recipeId = recipeId
            )

            is AddonsPairing.Paired -> AddonsPairing.Paired(
                meals = list,
                recipeId = recipeId,
                pairingAddonIndex = pairingAddonIndex
            )

            is AddonsPairing.Unpaired -> AddonsPairing.Unpaired(
                meals = list,
                recipeId = recipeId,
                pairingAddonIndex = pairingAddonIndex
            )

            is CourseDiscarded -> CourseDiscarded(meals = list)

            is CourseQuantityChanged -> CourseQuantityChanged(
                meals = list,
                recipeId = recipeId
            )

            is Discarded -> Discarded(meals = list)

            is Swapped -> Swapped(
                meals = list,
                newRecipeId = newRecipeId,
                oldRecipeId = oldRecipeId
            )
        }

        data class Discarded(
            val meals: List<SelectedMeal>
        ) : Success(list = meals)

        data class CourseDiscarded(
            val meals: List<SelectedMeal>
        ) : Success(list = meals)

        data class CourseQuantityChanged(
            val meals: List<SelectedMeal>,
            val recipeId: String
        ) : Success(list = meals)

        data class AddonQuantityChanged(
            val meals: List<SelectedMeal>,
            val recipeId: String
        ) : Success(list = meals)

        /**
         * Keeps both ids, so a consumer can tell which recipe replaced which.
         */
        data class Swapped(
            val meals: List<SelectedMeal>,
            val newRecipeId: String,
            val oldRecipeId: String
        ) : Success(list = meals)

        data class AddonSubscriptionChanged(
            val meals: List<SelectedMeal>,
            val recipeId: String
        ) : Success(list = meals)

        /**
         * Groups the paired and unpaired outcomes, so both can be matched with one branch.
         */
        sealed class AddonsPairing(meals: List<SelectedMeal>) : Success(list = meals) {

            data class Paired(
                val meals: List<SelectedMeal>,
                val recipeId: String,
                val pairingAddonIndex: Int
            ) : AddonsPairing(meals = meals)

            data class Unpaired(
                val meals: List<SelectedMeal>,
                val recipeId: String,
                val pairingAddonIndex: Int
            ) : AddonsPairing(meals = meals)
        }
    }

    /**
     * Carries no meal list, only the error and the `ActionType` it came with.
     */
    data class Error(
        val selectionError: SelectionError,
        val actionType: ActionType
    ) : SelectionState()

    /**
     * A single instance with no payload, so it carries neither a meal list nor an error.
     */
    data object AutoSaveError : SelectionState()
}
