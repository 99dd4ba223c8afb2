/*
 * Side-effect requests for the passwordless-login confirmation screen. ResendEmail carries the
 * address and an optional redirect URL for the resend middleware, and Analytics groups the
 * tracking-only commands.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.model

sealed class ConfirmPasswordlessLoginCommand {

    data class LoadInitialData(
        val email: String
    ) : ConfirmPasswordlessLoginCommand()

    data class ResendEmail(
        val email: String,
        val redirectUrl: String?
    ) : ConfirmPasswordlessLoginCommand()

    object CheckEmailApp : ConfirmPasswordlessLoginCommand()

    sealed class Analytics : ConfirmPasswordlessLoginCommand() {
        object ResendEmailClicked : Analytics()

        object ResendEmailConfirmationClosed : Analytics()
    }
}
