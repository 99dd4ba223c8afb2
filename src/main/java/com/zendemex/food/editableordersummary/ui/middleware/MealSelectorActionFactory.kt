/*
 * Translates a meal selection intent from the order summary into the matching MealSelector.Action.
 * Each action takes its recipeId from the intent and its week id and subscription id from the
 * weekId held in the current state. No other data from the intent or state is used.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseAddonQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseCourseQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.DecreaseCourseQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.mealselection.domain.MealSelector

/**
 * Has no constructor parameters or fields, so one instance can serve any number of calls.
 */
class MealSelectorActionFactory constructor() {

    /**
     * The when is used as an expression without an else branch, so the compiler requires a branch
     * for every PerformMealSelection subtype and a new subtype must be mapped here. Decrease and
     * ConfirmDecrease intents map to separate actions. AddANewAddon becomes AddAddon rather than
     * IncreaseAddonQuantity, keeping adding an add-on distinct from increasing its quantity. For
     * example, IncreaseCourseQuantity with a state whose weekId has id and subscriptionId yields
     * IncreaseCourseQuantity carrying the same recipeId, that id and that subscriptionId.
     */
    fun create(
        intent: EditableOrderSummaryIntent.PerformMealSelection,
        state: EditableOrderSummaryState
    ): MealSelector.Action = when (intent) {
        is DecreaseAddonQuantity -> MealSelector.Action.DecreaseAddonQuantity(
            recipeId = intent.recipeId,
            weekId = state.weekId.id,
            subscriptionId = state.weekId.subscriptionId
        )
        is DecreaseCourseQuantity -> MealSelector.Action.DecreaseCourseQuantity(
            recipeId = intent.recipeId,
            weekId = state.weekId.id,
            subscriptionId = state.weekId.subscriptionId
        )
        is IncreaseAddonQuantity -> MealSelector.Action.IncreaseAddonQuantity(
            recipeId = intent.recipeId,
            weekId = state.weekId.id,
            subscriptionId = state.weekId.subscriptionId
        )
        is IncreaseCourseQuantity -> MealSelector.Action.IncreaseCourseQuantity(
            recipeId = intent.recipeId,
            weekId = state.weekId.id,
            subscriptionId = state.weekId.subscriptionId
        )
        is AddANewAddon ->
            MealSelector.Action.AddAddon(
                recipeId = intent.recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId
            )
        is ConfirmDecreaseCourseQuantity ->
            MealSelector.Action.ConfirmDecreaseCourseQuantity(
                recipeId = intent.recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId
            )
        is ConfirmDecreaseAddonQuantity ->
            MealSelector.Action.ConfirmDecreaseAddonQuantity(
                recipeId = intent.recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId
            )
    }
}
