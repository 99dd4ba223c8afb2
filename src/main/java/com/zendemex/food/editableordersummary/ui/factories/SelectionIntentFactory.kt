/*
 * Turns a meal-selection outcome into the summary's SelectionResult intent. Discarded successes
 * map to a discard, and other non-error states are ignored. Errors become either a sold-out
 * confirmation or a warning carrying tooltip text for the error.
 */
package com.zendemex.food.editableordersummary.ui.factories

import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult.DiscardSelection
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult.IgnoreSelection
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult.ShowSoldOutConfirmation
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult.Warning
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse

class SelectionIntentFactory(private val tooltipTextHelper: TooltipTextHelper) {

    /**
     * Example: SelectionState.Error with a SoldOut.Course error for recipe r and action
     * DECREASE_QUANTITY yields ShowSoldOutConfirmation(RemoveCourse(r)). The same error with any
     * other action yields a Warning.
     */
    fun createIntent(state: SelectionState): EditableOrderSummaryIntent.SelectionResult {
        return when {
            state is SelectionState.Success.Discarded -> DiscardSelection
            // Any state that is neither Success.Discarded nor Error falls through to
            // IgnoreSelection, including other Success kinds.
            state is SelectionState.Error -> state.toResult()
            else -> IgnoreSelection
        }
    }

    /**
     * The property is bound to a local val so the is-checks can smart-cast it. Any non-sold-out
     * error becomes a tooltip Warning.
     */
    private fun SelectionState.Error.toResult() = when (val selectionError = selectionError) {
        is SelectionError.SoldOut -> createIntent(selectionError, actionType)
        else -> createWarningResult(selectionError)
    }

    /**
     * This private overload of createIntent takes the sold-out error and the action separately, so
     * it does not clash with the public createIntent(state).
     */
    private fun createIntent(
        soldOut: SelectionError.SoldOut,
        actionType: ActionType
    ) = when (actionType) {
        // Only a quantity decrease on a sold-out item asks for confirmation of the removal.
        ActionType.DECREASE_QUANTITY -> ShowSoldOutConfirmation(getActionToConfirm(soldOut = soldOut))
        else -> createWarningResult(selectionError = soldOut)
    }

    private fun createWarningResult(selectionError: SelectionError) =
        Warning(message = tooltipTextHelper.getTextForError(error = selectionError))

    /**
     * Only SoldOut.Course maps to RemoveCourse. Every other SoldOut subtype is treated as an
     * addon, and both keep the error's recipeId.
     */
    private fun getActionToConfirm(soldOut: SelectionError.SoldOut) = when (soldOut) {
        is SelectionError.SoldOut.Course -> RemoveCourse(recipeId = soldOut.recipeId)
        else -> RemoveAddon(recipeId = soldOut.recipeId)
    }
}
