/*
 * Login form state: a description and button text when Valid, or the text-free EMPTY singleton.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class LoginFormUiModel {
    class Valid(
        val description: String,
        val loginButtonText: String
    ) : LoginFormUiModel()

    object EMPTY : LoginFormUiModel()
}
