/*
 * Converts meal-selector states into recipe-card selection results. A discarded success becomes
 * DiscardSelection, errors are routed by kind, and every other state is ignored. A sold-out error
 * either asks for confirmation or shows a warning, depending on which action failed. A required
 * customization opens the drawer for that recipe, and any other error becomes a feedback-bar
 * warning built from tooltip text.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent.SelectionResult
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.mapper.FeedbackBarUiModelMapper
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.domain.SelectionState.Success
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

class SelectionEventFactory(
    private val tooltipTextHelper: TooltipTextHelper,
    private val feedbackBarUiModelMapper: FeedbackBarUiModelMapper
) {

    fun createIntent(state: SelectionState): SelectionResult = when (state) {
        is Success.Discarded -> SelectionResult.DiscardSelection
        is SelectionState.Error -> toResult(state)
        else -> SelectionResult.IgnoreSelection
    }

    /**
     * A sold-out error goes to the private createIntent overload, which also needs the action type
     * that failed.
     */
    private fun toResult(error: SelectionState.Error) = when (val selectionError = error.selectionError) {
        is SelectionError.SoldOut -> createIntent(selectionError, error.actionType)
        is SelectionError.CustomizationRequired -> SelectionResult.ShowCustomizationDrawer(selectionError.recipeId)
        else -> createWarningResult(selectionError)
    }

    /**
     * Only a decrease or an unpair on a sold-out item asks for confirmation; a sold-out error from
     * any other action, such as an increase, falls back to a plain warning.
     */
    private fun createIntent(soldOut: SelectionError.SoldOut, actionType: ActionType) = when (actionType) {
        ActionType.DECREASE_QUANTITY, ActionType.UNPAIR_ADDON -> {
            SelectionResult.ShowSoldOutConfirmation(getGetActionToConfirm(soldOut))
        }
        else -> {
            createWarningResult(soldOut)
        }
    }

    /**
     * Tooltip text for the error is produced first and then mapped into the feedback-bar model.
     */
    private fun createWarningResult(selectionError: SelectionError) = SelectionResult.Warning(
        feedbackBarUiModelMapper.apply(tooltipTextHelper.getTextForError(selectionError))
    )

    /**
     * Each sold-out kind maps to its own removal confirmation, and the addon-pairing case also
     * carries the pairing index.
     */
    private fun getGetActionToConfirm(soldOut: SelectionError.SoldOut) = when (soldOut) {
        is SelectionError.SoldOut.Course -> ActionToConfirm.RemoveCourse(soldOut.recipeId)
        is SelectionError.SoldOut.AddOn -> ActionToConfirm.RemoveAddon(soldOut.recipeId)
        is SelectionError.SoldOut.AddonPairing -> ActionToConfirm.UnpairAddon(
            soldOut.recipeId,
            soldOut.pairingAddonIndex
        )
    }
}
