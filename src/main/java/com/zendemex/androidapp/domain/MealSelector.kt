/*
 * Declares the contract for changing meal selections: callers send an Action through perform and
 * watch the results as SelectionState emissions from subscribeToUpdates, keyed by week id and
 * subscription id.
 */
package com.zendemex.androidapp.domain

import io.reactivex.rxjava3.core.Observable

interface MealSelector {

    fun perform(action: Action)

    /**
     * Each Action apart from DiscardAllChanges carries the same weekId and subscriptionId pair
     * used here.
     */
    fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState>

    /**
     * Describes actions that can be performed by [MealSelector].
     */
    sealed class Action {
        data class AddCourse(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class IncreaseCourseQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class AddAddon(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class IncreaseAddonQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class DecreaseCourseQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class DecreaseAddonQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        // Each decrease action has a matching Confirm action with the same fields, for courses and
        // for addons alike.
        data class ConfirmDecreaseCourseQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class ConfirmDecreaseAddonQuantity(val recipeId: String, val weekId: String, val subscriptionId: String) : Action()
        // Unlike the other recipe actions, this one names two recipes, the one to remove and the
        // one to put in its place.
        data class SwapCourses(val fromRecipeId: String, val toRecipeId: String, val weekId: String, val subscriptionId: String) : Action()
        data class DiscardChanges(val weekId: String, val subscriptionId: String) : Action()
        // A singleton with no week or subscription ids, so, unlike DiscardChanges, it is not
        // scoped to one week.
        object DiscardAllChanges : Action()
    }
}
