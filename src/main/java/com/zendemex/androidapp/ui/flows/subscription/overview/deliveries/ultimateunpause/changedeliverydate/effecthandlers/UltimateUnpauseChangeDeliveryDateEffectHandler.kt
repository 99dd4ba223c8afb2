/*
 * Top-level effect handler that routes each intent to the effect it triggers. Error intents become
 * ShowError with a message from errorHandleUtils. DateChanged is delegated to
 * NavigateToSuccessEffectHandler, which derives the success effect from state. Every other intent
 * produces no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler

class UltimateUnpauseChangeDeliveryDateEffectHandler(
    private val errorHandleUtils: ErrorHandleUtils,
    private val navigateToSuccessEffectHandler: NavigateToSuccessEffectHandler
) :
    EffectHandler<
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState,
        UltimateUnpauseChangeDeliveryDateEffects
        > {

    // Returning null means the intent triggers no side effect. A new intent type falls into else
    // and is silently ignored unless a branch is added here.
    override fun invoke(
        intent: UltimateUnpauseChangeDeliveryDateIntents,
        state: UltimateUnpauseChangeDeliveryDateState
    ): UltimateUnpauseChangeDeliveryDateEffects? = when (intent) {
        is UltimateUnpauseChangeDeliveryDateIntents.Error -> intent.showError()
        is UltimateUnpauseChangeDeliveryDateIntents.DateChanged -> navigateToSuccessEffectHandler(intent, state)
        else -> null
    }

    // Turns the intent's throwable into display text through errorHandleUtils and wraps it in a
    // ShowError effect.
    private fun UltimateUnpauseChangeDeliveryDateIntents.Error.showError(): UltimateUnpauseChangeDeliveryDateEffects.ShowError {
        val errorMessage = errorHandleUtils.getErrorMessage(throwable)
        return UltimateUnpauseChangeDeliveryDateEffects.ShowError(errorMessage)
    }
}
