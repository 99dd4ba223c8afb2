/*
 * Reacts to meal selection updates while the recipe preview has an editable footer. It subscribes
 * to the selector for the preview's week and subscription, ignores every state except errors, and
 * routes each error to one outcome: an age verification prompt, a sold-out confirmation dialog, or
 * a mapped tooltip. Stream failures are only logged.
 */
package com.zendemex.features.food.recipepreview.ui.component.footer

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterTooltipUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.rx.extensions.withDefaultSchedulers

import timber.log.Timber

class EditableFooterComponent(
    private val mealSelector: MealSelector,
    private val tooltipMapper: PreviewFooterTooltipUiModelMapper,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.Editable.Internal {

    /**
     * The state is read once, so the type check and both ids come from the same snapshot. For any
     * other footer type, no subscription is made and selection errors never surface.
     */
    override fun initMealSelectorUpdates() {
        val state = state
        if (state.footerType is PreviewFooterType.EditableMeal) {
            mealSelector
                .subscribeToUpdates(state.weekId, state.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(
                    ::onLoadSuccess,
                    ::onFooterLoadFail,
                )
        }
    }

    /**
     * Non-error states need no footer reaction here, so they fall through to Unit.
     */
    internal fun onLoadSuccess(state: SelectionState) {
        when (state) {
            is SelectionState.Error -> handleErrorSelectionState(state, state.actionType)
            else -> Unit
        }
    }

    private fun handleErrorSelectionState(state: SelectionState.Error, actionType: ActionType) {
        when (val selectionError = state.selectionError) {
            is SelectionError.AgeVerificationRequired ->
                view?.showAgeVerification(selectionError.recipeId)

            // Removing a sold-out item asks for confirmation; other actions only show a tooltip.
            is SelectionError.SoldOut -> when (actionType) {
                // For example, a SoldOut.AddonPairing error from UNPAIR_ADDON opens the dialog
                // with UnpairAddon(recipeId, pairingAddonIndex), while the same error from any
                // other action goes only through the tooltip mapper.
                ActionType.DECREASE_QUANTITY,
                ActionType.UNPAIR_ADDON ->
                    view?.showSoldOutConfirmation(getSoldOutType(selectionError))

                else ->
                    showTooltipIfNeededByError(selectionError)
            }

            else -> showTooltipIfNeededByError(selectionError)
        }
    }

    private fun showTooltipIfNeededByError(error: SelectionError) {
        // When the mapper yields SelectionTooltipUiModel.EMPTY, the error produces no visible
        // feedback.
        val model = tooltipMapper.apply(error)
        if (model != SelectionTooltipUiModel.EMPTY) {
            view?.showSelectionTooltip(model)
        }
    }

    /**
     * Course and AddonPairing each get their own action to confirm. Any other SoldOut subtype
     * falls back to RemoveAddon with just the recipe id.
     */
    private fun getSoldOutType(soldOut: SelectionError.SoldOut): SoldOutConfirmationDialogRoute.ActionToConfirm {
        return when (soldOut) {
            is SelectionError.SoldOut.Course -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse(soldOut.recipeId)
            is SelectionError.SoldOut.AddonPairing -> SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon(soldOut.recipeId, soldOut.pairingAddonIndex)
            else -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon(soldOut.recipeId)
        }
    }

    /**
     * This only logs the failure; the view is not told anything.
     */
    internal fun onFooterLoadFail(throwable: Throwable) {
        Timber.e("EditableFooterComponent", throwable.toString())
    }
}
