/*
 * Lists the passwordless login analytics events, each carrying the action string the tracking
 * helper sends as the GTM event action.
 */
package com.zendemex.features.passwordlesslogin.error.ui.model

sealed class PasswordlessEvent(val action: String) {
    object ResendConfirmationClosed : PasswordlessEvent("confirm/dismissEmailSent")
    object GetLinkClicked : PasswordlessEvent("clickGetLink")
    object RequestNewLinkClicked : PasswordlessEvent("clickRequestNewLink")
    object ResendEmailClicked : PasswordlessEvent("clickResendEmail")
}
