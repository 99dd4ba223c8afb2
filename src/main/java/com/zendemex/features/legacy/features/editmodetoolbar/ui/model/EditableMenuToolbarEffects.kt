/*
 * Defines the one-off effects the editable-menu toolbar emits to its screen through the MVI Effect
 * contract. Each subtype is either a bare signal object or a data class that carries what the
 * screen needs to act: a week, a dialog model, an addon selection, a message or payment details.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.Effect

/**
 * Sealed, so a when over these effects can be exhaustive, and adding a subtype makes every such
 * when handle it.
 */
sealed class EditableMenuToolbarEffects : Effect {
    object ScrollToTop : EditableMenuToolbarEffects()
    object ShowMealChoiceSuccessMessage : EditableMenuToolbarEffects()
    data class ShowCheckoutFragment(
        val weekId: WeekId
    ) : EditableMenuToolbarEffects()
    data class ShowBoxDowngradeConfirmation(
        val weekId: WeekId
    ) : EditableMenuToolbarEffects()
    data class ShowConfirmDiscardDialog(
        val uiModel: ConfirmDiscardDialogUiModel
    ) : EditableMenuToolbarEffects()
    object ShowAppReviewDialog : EditableMenuToolbarEffects()
    /**
     * A data object, unlike the plain objects beside it, gets a generated toString that shows its
     * name.
     */
    data object ShowConfirmDiscardWithRequiredMeals : EditableMenuToolbarEffects()
    object ShowAgeVerification : EditableMenuToolbarEffects()

    data class ShowMegaAddons(
        val weekId: WeekId,
        val selectedAddonCategory: String,
        val selectedAddons: List<String>,
        val withEditMode: Boolean
    ) : EditableMenuToolbarEffects()

    data class ShowSnackBar(val message: String) : EditableMenuToolbarEffects()
    data class ShowPaymentMethodUpdate(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    ) : EditableMenuToolbarEffects()
}
