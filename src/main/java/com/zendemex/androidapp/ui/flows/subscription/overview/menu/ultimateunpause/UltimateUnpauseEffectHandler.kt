/*
 * Maps intents to one-shot effects for the ultimate-unpause screen. An error intent becomes a
 * toast, a recipe-preview intent becomes a preview effect that carries the same data, and every
 * other intent yields null, meaning no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.base.presentation.EffectHandler

class UltimateUnpauseEffectHandler :
    EffectHandler<UltimateUnpauseIntents, UltimateUnpauseState, UltimateUnpauseEffect> {

    override fun invoke(intent: UltimateUnpauseIntents, state: UltimateUnpauseState): UltimateUnpauseEffect? {
        return when (intent) {
            is UltimateUnpauseIntents.Error -> intent.toShowToast()
            is UltimateUnpauseIntents.ShowRecipePreview -> UltimateUnpauseEffect.ShowRecipePreview(intent.data)
            else -> null
        }
    }

    private fun UltimateUnpauseIntents.Error.toShowToast(): UltimateUnpauseEffect.ShowToast = run {
        // A throwable without a message gives an empty toast text rather than null.
        UltimateUnpauseEffect.ShowToast(message = throwable.message.orEmpty())
    }
}
