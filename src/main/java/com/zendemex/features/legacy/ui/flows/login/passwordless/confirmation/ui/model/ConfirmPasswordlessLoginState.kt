/*
 * Holds what the passwordless-login confirmation screen shows: its texts, whether an email app can
 * be opened, loading and error flags, and an optional resend confirmation.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model

data class ConfirmPasswordlessLoginState(
    val screenModel: ConfirmPasswordlessLoginUiModel,
    val canOpenEmailApp: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val loginRequestResentConfirmation: LoginRequestResentConfirmation? = null
) {
    data class LoginRequestResentConfirmation(val title: String, val message: String, val buttonText: String)

    companion object {
        /**
         * Starting state: empty texts, every flag false, no resend confirmation.
         */
        val EMPTY = ConfirmPasswordlessLoginState(ConfirmPasswordlessLoginUiModel.EMPTY)
    }
}
