/*
 * Holds the error screen's state: the texts to display and a notify-login flag.
 */
package com.zendemex.features.passwordlesslogin.error.ui.model

data class PasswordlessLoginErrorState(
    val passwordlessLoginErrorUiModel: PasswordlessLoginErrorUiModel,
    val isNotifyLogin: Boolean
) {

    companion object {

        /**
         * Starting state, with all three texts empty and isNotifyLogin false, before any content
         * has been loaded.
         */
        val EMPTY = PasswordlessLoginErrorState(
            passwordlessLoginErrorUiModel = PasswordlessLoginErrorUiModel(
                errorTitle = "",
                errorSubtitle = "",
                buttonText = ""
            ),
            isNotifyLogin = false
        )
    }
}
