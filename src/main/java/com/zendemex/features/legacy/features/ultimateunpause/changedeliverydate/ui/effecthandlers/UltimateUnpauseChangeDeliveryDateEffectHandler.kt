/*
 * Turns intents into one-shot UI effects for the change-delivery-date screen. An Error intent
 * becomes a ShowError effect whose text comes from ErrorHandler, a DateChanged intent is handed to
 * NavigateToSuccessEffectHandler together with the current state, and every other intent yields
 * null, meaning no effect.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.EffectHandler

class UltimateUnpauseChangeDeliveryDateEffectHandler(
    private val errorHandler: ErrorHandler,
    private val navigateToSuccessEffectHandler: NavigateToSuccessEffectHandler,
) : EffectHandler<
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState,
        UltimateUnpauseChangeDeliveryDateEffects> {

    /**
     * Called with each intent and the current state. Only Error and DateChanged produce effects,
     * so an intent that needs an effect must get its own branch here, or it falls into the null
     * branch.
     */
    override operator fun invoke(
        intent: UltimateUnpauseChangeDeliveryDateIntents,
        state: UltimateUnpauseChangeDeliveryDateState
    ): UltimateUnpauseChangeDeliveryDateEffects? = when (intent) {
        is UltimateUnpauseChangeDeliveryDateIntents.Error -> showError(intent)
        is UltimateUnpauseChangeDeliveryDateIntents.DateChanged -> navigateToSuccessEffectHandler.invoke(intent, state)
        else -> null
    }

    private fun showError(intent: UltimateUnpauseChangeDeliveryDateIntents.Error): UltimateUnpauseChangeDeliveryDateEffects.ShowError {
        // The throwable is turned into display text here, so the effect carries a string rather
        // than the exception.
        val errorMessage = errorHandler.getErrorMessage(intent.throwable)
        return UltimateUnpauseChangeDeliveryDateEffects.ShowError(errorMessage)
    }
}
