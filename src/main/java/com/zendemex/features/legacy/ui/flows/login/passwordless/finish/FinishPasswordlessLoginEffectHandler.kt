/*
 * Turns finish-step intents into one-off effects and never reads the state: a failed magic-link
 * login yields OpenErrorScreen, and a success yields OpenNextScreen with its redirect target.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.base.presentation.mvi.EffectHandler

class FinishPasswordlessLoginEffectHandler : EffectHandler<FinishPasswordlessLoginIntent, FinishPasswordlessLoginState, FinishPasswordlessLoginEffect> {

    override fun invoke(intent: FinishPasswordlessLoginIntent, state: FinishPasswordlessLoginState): FinishPasswordlessLoginEffect? {
        // Any other intent, such as LoginWithMagicLinkParams, returns null.
        return when (intent) {
            is FinishPasswordlessLoginIntent.LoginWithMagicLinkFailed -> FinishPasswordlessLoginEffect.OpenErrorScreen()
            is FinishPasswordlessLoginIntent.LoginWithMagicLinkSucceeded -> FinishPasswordlessLoginEffect.OpenNextScreen(intent.redirectScreen)
            else -> null
        }
    }
}
