/*
 * Lists the intents the confirmation screen accepts: loading initial info for a URL, opening a URL
 * with a token, a load error, page load start, end and error signals, a debug view request, and
 * Ignore.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.zendemex.base.presentation.mvi.Intent

sealed class MailSubscriptionConfirmationIntents : Intent {

    data class LoadInitialInfo(val url: String) : MailSubscriptionConfirmationIntents()

    data class OpenUrl(val url: String, val accessToken: String) : MailSubscriptionConfirmationIntents()

    /**
     * The throwable is private, so code outside this class cannot read it from the intent.
     */
    data class ShowLoadError(private val throwable: Throwable) : MailSubscriptionConfirmationIntents()

    object Ignore : MailSubscriptionConfirmationIntents()

    object OnPageLoadStart : MailSubscriptionConfirmationIntents()

    object OnPageLoadEnd : MailSubscriptionConfirmationIntents()

    object OnPageLoadError : MailSubscriptionConfirmationIntents()

    object ShowDebugView : MailSubscriptionConfirmationIntents()

}
