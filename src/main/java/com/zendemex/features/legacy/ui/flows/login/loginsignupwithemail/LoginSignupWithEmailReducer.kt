/*
 * Computes the screen's next state from the old state and one intent, with no side work. Each
 * branch returns the old state unchanged or a copy with only the loading flag, field errors, saved
 * email or passwordless flag changed.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.base.presentation.mvi.Reducer

class LoginSignupWithEmailReducer : Reducer<LoginSignupWithEmailState, LoginSignupWithEmailIntent> {
    override fun invoke(old: LoginSignupWithEmailState, intent: LoginSignupWithEmailIntent): LoginSignupWithEmailState {
        // The when is used as an expression with no else, so every LoginSignupWithEmailIntent
        // subtype must be handled here or it will not compile.
        return when (intent) {
            is LoginSignupWithEmailIntent.LoadSavedEmail, is LoginSignupWithEmailIntent.GetPasswordlessLoginEnabled -> {
                old
            }
            is LoginSignupWithEmailIntent.PasswordlessLoginEnabled -> {
                old.copy(isPasswordlessLoginEnabled = intent.isEnabled)
            }
            is LoginSignupWithEmailIntent.SavedEmailLoaded -> {
                old.copy(savedEmail = intent.email)
            }
            is LoginSignupWithEmailIntent.LoginWithCredentials -> {
                // Starting a login shows the spinner and clears both earlier field errors, so
                // stale messages are not shown while the new attempt runs.
                old.copy(showLoading = true, emailErrorMessage = null, passwordErrorMessage = null)
            }
            is LoginSignupWithEmailIntent.NotifyInvalidCredentials -> {
                // A null message in the intent clears that field's error, so only the fields
                // reported invalid show a message.
                old.copy(showLoading = false, emailErrorMessage = intent.invalidEmailMessage, passwordErrorMessage = intent.invalidPasswordMessage)
            }
            is LoginSignupWithEmailIntent.ConfirmNewAccountCreation -> {
                // Loading is hidden while the user is asked to confirm. Confirming turns it back
                // on, and cancelling keeps the state as it is, with loading off.
                old.copy(showLoading = false)
            }
            is LoginSignupWithEmailIntent.OnNewsletterOptInLinkClick,
            is LoginSignupWithEmailIntent.OnPrivacyPolicyClick,
            is LoginSignupWithEmailIntent.OnTermsAndConditionClick -> {
                old
            }
            is LoginSignupWithEmailIntent.NewAccountCreationConfirmed -> {
                old.copy(showLoading = true)
            }
            is LoginSignupWithEmailIntent.NewAccountCreationCancelled -> {
                old
            }
            is LoginSignupWithEmailIntent.NotifySignupError,
            is LoginSignupWithEmailIntent.NotifySuccessfulLogin,
            is LoginSignupWithEmailIntent.NotifyLoginError -> {
                // Each of these three outcomes, success or failure, ends the loading state and
                // leaves the error fields as they were.
                old.copy(showLoading = false)
            }
        }
    }
}
