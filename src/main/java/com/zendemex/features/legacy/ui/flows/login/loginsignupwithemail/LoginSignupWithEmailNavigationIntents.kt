/*
 * A sealed set of four navigation targets, each a data class, so targets compare by value and
 * when-expressions over them can be exhaustive without else.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

/**
 * Destinations the email login and sign-up screen hands to LoginSignupWithEmailNavigator.
 */
sealed class LoginSignupWithEmailNavigationIntents {

    data class OpenForgotPassword(val email: String) : LoginSignupWithEmailNavigationIntents()

    data class OpenNextScreen(
        val hasSubscriptions: Boolean,
        val shouldShowGuestHomeRevamp: Boolean
    ) : LoginSignupWithEmailNavigationIntents()

    data class OpenWebView(
        val url: String,
        val title: String,
        val css: String
    ) : LoginSignupWithEmailNavigationIntents()

    data class OpenPasswordlessLogin(val email: String) : LoginSignupWithEmailNavigationIntents()
}
