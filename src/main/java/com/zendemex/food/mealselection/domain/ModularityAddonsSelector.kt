/*
 * Declares a contract for choosing modular add-ons on recipes: callers send Action values to
 * perform and read SelectionState results from a stream per week and subscription. Each Action
 * names a recipe's add-on by index; each state carries the current meal list, an updated recipe or
 * an error.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.model.SelectedMeal
import io.reactivex.rxjava3.core.Observable

interface ModularityAddonsSelector {

    sealed class Action {
        data class Select(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val modularAddonIndex: Int
        ) : Action()

        data class Unselect(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val modularAddonIndex: Int
        ) : Action()

        data class ConfirmUnselect(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val modularAddonIndex: Int
        ) : Action()
    }

    sealed class SelectionState {

        data class Success(
            val modularitySelection: List<SelectedMeal>,
            val updatedRecipeId: String,
            val action: Action
        ) : SelectionState() {
            /**
             * Inside Success this Action shadows the outer one; both index properties match, so
             * Selected(2).modularAddonIndex is 2.
             */
            sealed class Action(val modularAddonIndex: Int) {
                data class Selected(val index: Int) : Action(index)
                data class UnSelected(val index: Int) : Action(index)
            }
        }

        /**
         * Carries the meal list with no updated recipe or action.
         */
        data class None(
            val modularitySelection: List<SelectedMeal>
        ) : SelectionState()

        sealed class Error : SelectionState() {
            /**
             * Identifies the add-on by recipe id and index.
             */
            data class SoldOut(
                val recipeId: String,
                val modularAddonIndex: Int
            ) : Error()

            object Unknown : Error()
        }
    }

    fun perform(action: Action)

    /**
     * Scoped by the same week and subscription ids that every Action carries.
     */
    fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState>
}
