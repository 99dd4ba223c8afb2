/*
 * Groups the five strings the confirmation screen shows: the toolbar title, the confirmation title
 * and message, and the two button labels.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model

data class ConfirmPasswordlessLoginUiModel(
    val toolbarTitle: String,
    val confirmationTitle: String,
    val confirmationMessage: String,
    val openEmailAppButtonText: String,
    val resendEmailButtonText: String
) {
    companion object {
        /**
         * Every field is an empty string; ConfirmPasswordlessLoginState.EMPTY builds on this
         * value.
         */
        val EMPTY =
            ConfirmPasswordlessLoginUiModel(
                toolbarTitle = "",
                confirmationTitle = "",
                confirmationMessage = "",
                openEmailAppButtonText = "",
                resendEmailButtonText = ""
            )
    }
}
