/*
 * Turns intents into one-shot effects. An Error intent becomes a toast carrying the throwable's
 * message, and ShowRecipePreview becomes a preview effect with the same data. Every other intent
 * returns null, meaning no effect, and the state argument is never read.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseEffect
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.base.presentation.mvi.EffectHandler

class UltimateUnpauseEffectHandler :
    EffectHandler<UltimateUnpauseIntents, UltimateUnpauseState, UltimateUnpauseEffect> {
    override fun invoke(
        intent: UltimateUnpauseIntents,
        state: UltimateUnpauseState,
    ): UltimateUnpauseEffect? =
        when (intent) {
            is UltimateUnpauseIntents.Error -> intent.toShowToast()
            is UltimateUnpauseIntents.ShowRecipePreview ->
                UltimateUnpauseEffect.ShowRecipePreview(
                    data = intent.data,
                )
            else -> null
        }

    /**
     * A throwable with a null message gives a toast with an empty string instead of failing.
     */
    private fun UltimateUnpauseIntents.Error.toShowToast() =
        UltimateUnpauseEffect.ShowToast(
            message = throwable.message.orEmpty(),
        )
}
