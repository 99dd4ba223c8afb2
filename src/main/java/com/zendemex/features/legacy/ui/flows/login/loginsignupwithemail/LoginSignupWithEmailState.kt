/*
 * Holds the screen's immutable state. The localized texts have no defaults and must be supplied
 * when the state is built. The fields the reducer changes start as an empty saved email,
 * passwordless off, no loading and no errors.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.base.presentation.mvi.State

data class LoginSignupWithEmailState(
    val toolbarTitle: String,
    val emailHint: String,
    val passwordHint: String,
    val loginWithPasswordButtonText: String,
    val infoMessage: String,
    val forgotPasswordButtonText: String,
    val orText: String,
    val passwordlessLoginButtonText: String,
    val savedEmail: String = "",
    val isPasswordlessLoginEnabled: Boolean = false,
    val showLoading: Boolean = false,
    val emailErrorMessage: String? = null,
    val passwordErrorMessage: String? = null
) : State
