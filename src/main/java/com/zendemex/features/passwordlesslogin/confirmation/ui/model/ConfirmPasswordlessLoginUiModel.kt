/*
 * Plain text for the confirmation screen's toolbar, heading, message and its two buttons.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.model

data class ConfirmPasswordlessLoginUiModel(
    val toolbarTitle: String,
    val confirmationTitle: String,
    val confirmationMessage: String,
    val openEmailAppButtonText: String,
    val resendEmailButtonText: String,
) {

    companion object {
        /**
         * All-blank placeholder, used as the starting screen model in
         * ConfirmPasswordlessLoginState.EMPTY.
         */
        val EMPTY = ConfirmPasswordlessLoginUiModel(
            toolbarTitle = "",
            confirmationTitle = "",
            confirmationMessage = "",
            openEmailAppButtonText = "",
            resendEmailButtonText = "",
        )
    }
}
