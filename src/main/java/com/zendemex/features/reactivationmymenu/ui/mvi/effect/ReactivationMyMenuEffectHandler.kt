/*
 * Maps an intent and the current screen state to an optional effect for the reactivation menu
 * screen; this handler produces no effect at all.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.effect

import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.base.presentation.mvi.State
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents

class ReactivationMyMenuEffectHandler :
    EffectHandler<ReactivationMyMenuIntents, ReactivationMyMenuState, ReactivationMyMenuEffect> {

    /**
     * Both arguments are ignored, so every intent, including Error and Analytics ones, yields null
     * regardless of state.
     */
    override operator fun invoke(
        intent: ReactivationMyMenuIntents,
        state: ReactivationMyMenuState
    ): ReactivationMyMenuEffect? = null
}
