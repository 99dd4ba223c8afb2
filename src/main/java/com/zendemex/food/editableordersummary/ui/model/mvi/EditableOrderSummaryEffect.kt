/*
 * Defines the closed set of one-off effects for the editable order summary as subclasses of one
 * sealed class implementing Effect, so a when over them can be exhaustive; payload-free cases are
 * data objects, and cases with data are data classes.
 */
package com.zendemex.food.editableordersummary.ui.model.mvi

import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.Effect

sealed class EditableOrderSummaryEffect : Effect {

    data class ShowFeedback(val feedbackUiModel: FeedbackUiModel) : EditableOrderSummaryEffect()

    /**
     * Unlike ShowFeedback, this also carries the Throwable alongside the feedback model.
     */
    data class ShowPersistentError(val feedbackUiModel: FeedbackUiModel, val throwable: Throwable) : EditableOrderSummaryEffect()

    data object HidePersistentError : EditableOrderSummaryEffect()

    data object StartDiscardFlow : EditableOrderSummaryEffect()
    data object HideBasket : EditableOrderSummaryEffect()
    data object OpenAddons : EditableOrderSummaryEffect()

    data class OpenRecipePreview(val recipeId: String, val weekId: WeekId) : EditableOrderSummaryEffect()

    /**
     * Carries the action that the sold-out confirmation dialog route is asked to confirm.
     */
    data class ShowSoldOutConfirmation(val action: SoldOutConfirmationDialogRoute.ActionToConfirm) : EditableOrderSummaryEffect()

    data class AutoSaveToast(val uiModel: ConfirmationToastUiModel) : EditableOrderSummaryEffect()

    data object OpenBrowseByCategoriesAndHideBasket : EditableOrderSummaryEffect()

    data object GoToUnselectedMeals : EditableOrderSummaryEffect()

    /**
     * Wraps an Analytics intent, so tracking goes out as an effect.
     */
    data class TrackEvent(val event: EditableOrderSummaryIntent.Analytics) : EditableOrderSummaryEffect()

    data object ClickCTAButton : EditableOrderSummaryEffect()
    data object StopPricingDetailsTracking : EditableOrderSummaryEffect()
}
