/*
 * Commands of the forgot-password flow: load initial data, validate an email, reset the password
 * for it, and log the screen view.
 */
package com.zendemex.features.forgotpassword.ui.model

sealed class ForgotPasswordCommand {
    data class LoadInitialData(val email: String) : ForgotPasswordCommand()
    data class ValidateEmail(val email: String) : ForgotPasswordCommand()
    data class ResetPassword(val email: String) : ForgotPasswordCommand()

    sealed class Analytics : ForgotPasswordCommand() {
        object LogScreenViewed : Analytics()
    }
}
