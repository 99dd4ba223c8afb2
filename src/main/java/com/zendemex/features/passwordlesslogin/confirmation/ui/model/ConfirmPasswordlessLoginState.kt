/*
 * Immutable state for the passwordless-login confirmation screen, pairing its text model with
 * email-app, loading and error flags and an optional resent-request confirmation message.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.model

data class ConfirmPasswordlessLoginState(
    val screenModel: ConfirmPasswordlessLoginUiModel,
    val canOpenEmailApp: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val loginRequestResentConfirmation: LoginRequestResentConfirmation? = null,
) {

    companion object {
        /**
         * Starting state: blank text, every flag false and no resend confirmation.
         */
        val EMPTY = ConfirmPasswordlessLoginState(
            screenModel = ConfirmPasswordlessLoginUiModel.EMPTY,
        )
    }

    data class LoginRequestResentConfirmation(
        val title: String,
        val message: String,
        val buttonText: String,
    )
}
