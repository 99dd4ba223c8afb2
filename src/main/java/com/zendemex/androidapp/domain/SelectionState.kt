/*
 * Represents outcomes of meal-selection changes: Success subtypes carry the resulting meal list
 * plus what changed, None carries a list alone, and Error pairs a failure with its action type.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionError

sealed class SelectionState {
    /**
     * Each subtype passes its private meals up as list, so callers read the meals through list
     * whatever the subtype.
     */
    sealed class Success(val list: List<SelectedMeal>) : SelectionState() {
        data class Swapped(
            private val meals: List<SelectedMeal>,
            val newRecipeId: String,
            val oldRecipeId: String
        ) : Success(meals)

        data class Discarded(private val meals: List<SelectedMeal>) : Success(meals)

        data class AddonQuantityChanged(
            private val meals: List<SelectedMeal>,
            val recipeId: String
        ) : Success(meals)

        data class CourseQuantityChanged(
            private val meals: List<SelectedMeal>,
            val recipeId: String
        ) : Success(meals)

        // Same kind of success, carrying the given meal list instead.
        fun copyWith(list: List<SelectedMeal>): Success {
            /**
             * This when is a return expression, so it must cover all four sealed subtypes; a new
             * subtype without a branch here fails to compile.
             */
            return when (this) {
                is CourseQuantityChanged -> copy(meals = list)
                is AddonQuantityChanged -> copy(meals = list)
                is Swapped -> copy(meals = list)
                is Discarded -> copy(meals = list)
            }
        }

    }

    data class None(val list: List<SelectedMeal>) : SelectionState()

    data class Error(
        val selectionError: SelectionError,
        val actionType: ActionType
    ) : SelectionState()
}
