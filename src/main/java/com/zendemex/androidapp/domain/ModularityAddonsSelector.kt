/*
 * Contract for driving add-on selection: a caller subscribes to SelectionState for a week and
 * subscription, then sends Actions through perform. Because perform returns Unit, the caller never
 * gets an action's outcome from that call. The only other method is subscribeToUpdates, which
 * emits states.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon

import io.reactivex.rxjava3.core.Observable

interface ModularityAddonsSelector {
    /**
     * Each subscription is scoped to the pair given here, and states arrive as an Observable
     * stream.
     */
    fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState>

    fun perform(action: Action)

    /**
     * All four actions carry weekId and subscriptionId, and every action except DiscardChanges
     * also names a recipeId.
     */
    sealed class Action {
        data class Select(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val addon: SelectedAddon.AddonIndex
        ) : Action()

        data class Unselect(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String
        ) : Action()

        data class ConfirmUnselect(
            private val weekId: String,
            private val subscriptionId: String,
            private val recipeId: String
        ) : Action()

        data class DiscardChanges(
            val weekId: String,
            val subscriptionId: String,
        ) : Action()
    }

    sealed class SelectionState {
        object Disabled : SelectionState()

        /**
         * updatedRecipeId names the recipe that changed; None carries a selection without one.
         */
        data class Success(
            val modularitySelection: List<SelectedModularityAddon>,
            val updatedRecipeId: String,
        ) : SelectionState()

        data class None(val modularitySelection: List<SelectedModularityAddon>) : SelectionState()
        sealed class Error : SelectionState() {
            object Unknown : Error()
            class SoldOut protected constructor() : Error() {
                var recipeId: String? = null
                    private set

                /**
                 * Equality compares only recipeId, so two SoldOut instances for the same recipe
                 * are equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SoldOut) return false
                    return recipeId == other.recipeId
                }

                override fun hashCode(): Int = recipeId!!.hashCode()

                override fun toString(): String = "SoldOut(recipeId=$recipeId)"
            }
        }
    }
}
