/*
 * Acts as the single effect handler for the edit-mode toolbar and maps each intent to at most one
 * effect. Age verification, box downgrade, errors and app review go to injected sub-handlers.
 * Other intents become effects inline by copying fields from the intent. The discard dialog gets
 * its texts from ConfirmDiscardDialogMapper, and any intent not listed yields null, so it causes
 * no effect.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler

import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.ConfirmDiscardDialogMapper
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.EffectHandler

/**
 * Each injected handler covers one intent family, and the state is passed to it unchanged.
 */
class EditableToolbarMenuEffectsHandler(
    private val showAgeVerificationEffectHandler: ShowAgeVerificationEffectHandler,
    private val boxDowngradeConfirmationEffectHandler: BoxDowngradeConfirmationEffectHandler,
    private val errorEffectHandler: ErrorEffectHandler,
    private val appReviewEffectHandler: AppReviewEffectHandler,
    private val confirmDiscardDialogMapper: ConfirmDiscardDialogMapper
) : EffectHandler<EditableMenuToolbarIntent, EditableMenuToolbarState, EditableMenuToolbarEffects> {
    /**
     * A null result means no effect. This includes Error.Unknown, which ErrorEffectHandler only
     * logs.
     */
    override fun invoke(intent: EditableMenuToolbarIntent, state: EditableMenuToolbarState): EditableMenuToolbarEffects? {
        // Each is-branch smart-casts the intent, so the narrowly typed sub-handlers receive it
        // without an explicit cast.
        return when (intent) {
            is EditableMenuToolbarIntent.ShowAgeVerification -> showAgeVerificationEffectHandler.invoke(intent, state)
            is EditableMenuToolbarIntent.ShowBoxDowngradeConfirmation -> boxDowngradeConfirmationEffectHandler.invoke(intent, state)
            is EditableMenuToolbarIntent.ShowMegaAddons -> {
                // All four fields are copied as they are from the intent.
                EditableMenuToolbarEffects.ShowMegaAddons(
                    weekId = intent.weekId,
                    selectedAddonCategory = intent.selectedAddonCategory,
                    selectedAddons = intent.selectedAddons,
                    withEditMode = intent.withEditMode
                )
            }

            is EditableMenuToolbarIntent.ScrollToTop -> EditableMenuToolbarEffects.ScrollToTop
            is EditableMenuToolbarIntent.Error -> errorEffectHandler.invoke(intent, state)
            is EditableMenuToolbarIntent.ShowMealChoiceSuccessMessage -> EditableMenuToolbarEffects.ShowMealChoiceSuccessMessage
            is EditableMenuToolbarIntent.ShowConfirmDiscardDialog -> EditableMenuToolbarEffects.ShowConfirmDiscardDialog(confirmDiscardDialogMapper())
            is EditableMenuToolbarIntent.ShowConfirmDiscardWithRequiredMeals ->
                EditableMenuToolbarEffects.ShowConfirmDiscardWithRequiredMeals

            is EditableMenuToolbarIntent.ShowPaymentMethodUpdate -> {
                // subscriptionId and workflow come straight from the intent.
                EditableMenuToolbarEffects.ShowPaymentMethodUpdate(
                    subscriptionId = intent.subscriptionId,
                    workflow = intent.workflow
                )
            }
            is EditableMenuToolbarIntent.ShowCheckoutFragment -> {
                // Only the week ID is carried over to the checkout effect.
                EditableMenuToolbarEffects.ShowCheckoutFragment(
                    weekId = intent.weekId
                )
            }
            is EditableMenuToolbarIntent.ShowAppReviewDialog -> appReviewEffectHandler.invoke(intent, state)
            else -> null
        }
    }
}
