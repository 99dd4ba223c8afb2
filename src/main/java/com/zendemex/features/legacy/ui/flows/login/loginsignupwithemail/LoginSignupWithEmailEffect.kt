/*
 * Lists the one-off outcomes of the email login and sign-up screen: an error text, a web page,
 * moving onward, or a confirmation prompt.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.base.presentation.mvi.Effect

sealed class LoginSignupWithEmailEffect : Effect {

    data class ShowError(val errorMessage: String) : LoginSignupWithEmailEffect()

    data class OpenWebView(
        val url: String,
        val title: String,
        val css: String
    ) : LoginSignupWithEmailEffect()

    data class OpenNextScreen(
        val hasSubscriptions: Boolean,
        val shouldShowGuestHomeRevamp: Boolean
    ) : LoginSignupWithEmailEffect()

    /**
     * Carries the prompt content built by the effect handler.
     */
    data class ShowNewAccountCreationConfirmation(
        val data: NewAccountCreationConfirmation
    ) : LoginSignupWithEmailEffect()
}
