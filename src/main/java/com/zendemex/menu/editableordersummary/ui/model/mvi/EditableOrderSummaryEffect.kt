/*
 * Defines the effects of the editable order summary as a closed set of Effect subtypes:
 * navigation, analytics tracking, feedback, showing and hiding a persistent error, hiding the
 * basket, recipe preview, addons, the CTA click and sold-out confirmation.
 */
package com.zendemex.menu.editableordersummary.ui.model.mvi

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.ui.model.FeedbackUiModel

sealed class EditableOrderSummaryEffect : Effect {
    object GoToUnselectedMeals : EditableOrderSummaryEffect()
    data class TrackEvent(val event: EditableOrderSummaryIntent.Analytics) : EditableOrderSummaryEffect()
    data class ShowFeedback(val feedbackUiModel: FeedbackUiModel) : EditableOrderSummaryEffect()
    /**
     * Unlike ShowFeedback, it also carries the Throwable behind the error alongside the feedback
     * model.
     */
    data class ShowPersistentError(
        val feedbackUiModel: FeedbackUiModel,
        val throwable: Throwable
    ) : EditableOrderSummaryEffect()
    object HidePersistentError : EditableOrderSummaryEffect()
    object HideBasket : EditableOrderSummaryEffect()
    data class OpenRecipePreview(val recipeId: String, val weekId: WeekId) : EditableOrderSummaryEffect()
    object OpenAddons : EditableOrderSummaryEffect()
    object ClickCTAButton: EditableOrderSummaryEffect()
    /**
     * Carries the sold-out dialog action that needs confirming.
     */
    data class ShowSoldOutConfirmation(val action: SoldOutConfirmationDialogRoute.ActionToConfirm) : EditableOrderSummaryEffect()
}
