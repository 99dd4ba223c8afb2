/*
 * Maps each meal selection intent to the matching meal selector action. Each branch copies the
 * intent's recipeId and adds the week id and subscription id from the current state's weekId. This
 * means an action always targets the week held in state, not a week carried by the intent.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.food.mealselection.domain.MealSelector.Action
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

class MealSelectorActionFactory {

    fun create(
        intent: EditableOrderSummaryIntent.PerformMealSelection,
        state: EditableOrderSummaryState
    ): Action {
        // This when is used as the return value and has no else branch, so it must cover every
        // PerformMealSelection subtype. Adding a subtype means adding a branch here. AddANewAddon
        // is the one case whose action name differs, mapping to Action.AddAddon.
        return when (intent) {
            is EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity ->
                Action.DecreaseAddonQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.DecreaseCourseQuantity ->
                Action.DecreaseCourseQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity ->
                Action.IncreaseAddonQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity ->
                Action.IncreaseCourseQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseAddonQuantity ->
                Action.ConfirmDecreaseAddonQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseCourseQuantity ->
                Action.ConfirmDecreaseCourseQuantity(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
            is EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon ->
                Action.AddAddon(intent.recipeId, state.weekId.id, state.weekId.subscriptionId)
        }
    }
}
