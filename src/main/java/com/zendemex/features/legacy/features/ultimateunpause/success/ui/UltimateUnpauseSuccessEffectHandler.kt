/*
 * Turns success-screen intents into one-off effects for the view; only navigation and closing
 * produce an effect.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessEffect
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.base.presentation.mvi.EffectHandler

class UltimateUnpauseSuccessEffectHandler :
    EffectHandler<UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState, UltimateUnpauseSuccessEffect> {

    /**
     * OpenWeek copies its week and subscription ids into OpenMenuForWeek, and CloseDialog maps to
     * the CloseDialog effect. Every other intent, including LoadData and the analytics intents,
     * returns null.
     */
    override fun invoke(
        intent: UltimateUnpauseSuccessIntents,
        state: UltimateUnpauseSuccessState
    ) = when (intent) {
        is UltimateUnpauseSuccessIntents.OpenWeek ->
            UltimateUnpauseSuccessEffect.OpenMenuForWeek(
                weekId = intent.weekId,
                subscriptionId = intent.subscriptionId
            )
        is UltimateUnpauseSuccessIntents.CloseDialog -> UltimateUnpauseSuccessEffect.CloseDialog
        else -> null
    }
}
