/*
 * Declares the one-off effects the confirmation screen can emit: showing a debug view, or opening
 * a URL with an access token.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.zendemex.base.presentation.mvi.Effect

sealed class MailSubscriptionConfirmationEffect : Effect {

    object ShowDebugView : MailSubscriptionConfirmationEffect()

    data class OpenUrl(val url: String, val accessToken: String) : MailSubscriptionConfirmationEffect()

}
