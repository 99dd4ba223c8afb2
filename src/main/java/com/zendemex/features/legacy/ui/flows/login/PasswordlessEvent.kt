/*
 * Passwordless UI actions whose action strings sendPasswordlessEvent sends as the GA event action.
 */
package com.zendemex.features.legacy.ui.flows.login

sealed class PasswordlessEvent(val action: String) {
    object LoginWithoutPasswordClicked : PasswordlessEvent("click")
    object ResendConfirmationClosed : PasswordlessEvent("confirm/dismissEmailSent")
    object ResendEmailClicked : PasswordlessEvent("clickResendEmail")
}
