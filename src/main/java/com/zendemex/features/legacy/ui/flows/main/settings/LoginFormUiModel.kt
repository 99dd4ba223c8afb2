/*
 * Either the EMPTY singleton or Valid with a description and login button text; Valid is a plain
 * class, so it compares by identity.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class LoginFormUiModel {
    object EMPTY : LoginFormUiModel()

    class Valid(
        val description: String,
        val loginButtonText: String,
    ) : LoginFormUiModel()
}
