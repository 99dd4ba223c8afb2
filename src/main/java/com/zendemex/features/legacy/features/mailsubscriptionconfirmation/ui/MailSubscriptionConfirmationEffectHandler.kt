/*
 * Turns intents into one-off effects: the OpenUrl intent becomes an OpenUrl effect with the same
 * URL and token, and ShowDebugView maps to its own effect; the state is not consulted.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.zendemex.base.presentation.mvi.EffectHandler

class MailSubscriptionConfirmationEffectHandler : EffectHandler<MailSubscriptionConfirmationIntents,
    MailSubscriptionConfirmationState,
    MailSubscriptionConfirmationEffect> {

    override fun invoke(
        intent: MailSubscriptionConfirmationIntents,
        state: MailSubscriptionConfirmationState
    ): MailSubscriptionConfirmationEffect? = when (intent) {
        is MailSubscriptionConfirmationIntents.OpenUrl -> MailSubscriptionConfirmationEffect.OpenUrl(intent.url, intent.accessToken)
        MailSubscriptionConfirmationIntents.ShowDebugView -> MailSubscriptionConfirmationEffect.ShowDebugView
        else -> null
    }

}
