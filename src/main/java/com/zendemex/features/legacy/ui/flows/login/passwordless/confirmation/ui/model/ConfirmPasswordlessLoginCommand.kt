/*
 * Commands for the passwordless login confirmation screen. ResendEmail is handled by the resend
 * middleware, which passes its email and nullable redirect URL to the magic link request.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model

sealed class ConfirmPasswordlessLoginCommand {
    data class LoadInitialData(val email: String) : ConfirmPasswordlessLoginCommand()
    object CheckEmailApp : ConfirmPasswordlessLoginCommand()
    data class ResendEmail(
        val email: String,
        val redirectUrl: String?,
    ) : ConfirmPasswordlessLoginCommand()
    /**
     * Analytics commands carry no data.
     */
    sealed class Analytics : ConfirmPasswordlessLoginCommand() {
        object ResendEmailClicked : Analytics()
        object ResendEmailConfirmationClosed : Analytics()
    }
}
