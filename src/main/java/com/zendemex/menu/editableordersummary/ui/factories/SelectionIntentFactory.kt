/*
 * Turns the outcome of a meal selection into the intent the editable order summary reacts to. A
 * discarded success becomes a discard intent, and any other non-error state is ignored. Errors are
 * split further: a sold-out error raised while decreasing a quantity asks for a confirmation
 * dialog that names the recipe to remove. Any other error, including sold-out on other actions,
 * becomes a warning whose text comes from the tooltip helper.
 */
package com.zendemex.menu.editableordersummary.ui.factories

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper

class SelectionIntentFactory(private val tooltipTextHelper: TooltipTextHelper) {
    fun createIntent(state: SelectionState) =
        when (state) {
            is SelectionState.Success.Discarded -> EditableOrderSummaryIntent.SelectionResult.DiscardSelection
            is SelectionState.Error -> state.toResult()
            else -> EditableOrderSummaryIntent.SelectionResult.IgnoreSelection
        }

    /**
     * The error is bound to a local val so the sold-out branch can smart-cast it. The state's
     * actionType is passed along because the sold-out handling depends on it.
     */
    private fun SelectionState.Error.toResult() =
        when (val selectionError = selectionError) {
            is SelectionError.SoldOut -> createIntent(selectionError, actionType)
            else -> createWarningResult(selectionError)
        }

    /**
     * Only DECREASE_QUANTITY leads to the sold-out confirmation. A sold-out error on any other
     * action falls back to the same warning that non-sold-out errors get.
     */
    private fun createIntent(
        out: SelectionError.SoldOut,
        actionType: ActionType,
    ): EditableOrderSummaryIntent.SelectionResult =
        when (actionType) {
            ActionType.DECREASE_QUANTITY ->
                EditableOrderSummaryIntent.SelectionResult.ShowSoldOutConfirmation(out.getActionToConfirm())

            else -> createWarningResult(out)
        }

    private fun createWarningResult(e: SelectionError) =
        EditableOrderSummaryIntent.SelectionResult.Warning(tooltipTextHelper.getTextForError(e))

    /**
     * Only the Course subtype maps to RemoveCourse. Every other sold-out subtype is treated as an
     * addon removal, and both carry the recipeId.
     */
    private fun SelectionError.SoldOut.getActionToConfirm() =
        when (this) {
            is SelectionError.SoldOut.Course -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse(recipeId)
            else -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon(recipeId)
        }
}
