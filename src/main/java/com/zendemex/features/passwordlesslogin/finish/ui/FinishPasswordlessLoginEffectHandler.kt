/*
 * Turns the outcome of a magic-link login into an effect that runs once, without reading the
 * state: success gives OpenNextScreen with the redirect route, and failure gives OpenErrorScreen.
 */
package com.zendemex.features.passwordlesslogin.finish.ui

import com.zendemex.base.presentation.mvi.EffectHandler

class FinishPasswordlessLoginEffectHandler :
    EffectHandler<
            FinishPasswordlessLoginIntent,
            FinishPasswordlessLoginState,
            FinishPasswordlessLoginEffect> {

    /**
     * Returns null for LoginWithMagicLinkParams, so the request intent emits no effect.
     */
    override fun invoke(
        intent: FinishPasswordlessLoginIntent,
        state: FinishPasswordlessLoginState,
    ): FinishPasswordlessLoginEffect? =
        when (intent) {
            is FinishPasswordlessLoginIntent.LoginWithMagicLinkSucceeded -> FinishPasswordlessLoginEffect.OpenNextScreen(intent.redirectScreen)
            is FinishPasswordlessLoginIntent.LoginWithMagicLinkFailed -> FinishPasswordlessLoginEffect.OpenErrorScreen
            else -> null
        }
}
