/*
 * Sealed hierarchy of messages for the email login and sign-up screen. Some are requests with no
 * payload or with user input; others are results carrying loaded values, errors or login outcomes.
 * Because it is sealed, when-expressions over it can cover every case without an else branch.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.base.presentation.mvi.Intent

/**
 * Intents of the email login and sign-up screen: those the screen sends and the results its
 * middlewares emit.
 */
sealed class LoginSignupWithEmailIntent : Intent {

    /**
     * Payload-free intents are plain classes, so equality is by identity and two instances are
     * never equal, unlike the data classes here.
     */
    class LoadSavedEmail : LoginSignupWithEmailIntent()

    data class SavedEmailLoaded(val email: String) : LoginSignupWithEmailIntent()

    class GetPasswordlessLoginEnabled : LoginSignupWithEmailIntent()

    data class PasswordlessLoginEnabled(val isEnabled: Boolean) : LoginSignupWithEmailIntent()

    data class LoginWithCredentials(
        val email: String,
        val password: String,
        val wasRegisteredEventSent: Boolean
    ) : LoginSignupWithEmailIntent()

    data class NotifyInvalidCredentials(
        val invalidEmailMessage: String?,
        val invalidPasswordMessage: String?
    ) : LoginSignupWithEmailIntent()

    data class ConfirmNewAccountCreation(
        val email: String,
        val password: String,
        val isNewsletterOpInChecked: Boolean,
        val newsletterOptInMessage: String,
        val shouldShowPrivacyPolicy: Boolean
    ) : LoginSignupWithEmailIntent()

    data class NewAccountCreationConfirmed(
        val email: String,
        val password: String,
        val subscribeToNewsLetter: Boolean
    ) : LoginSignupWithEmailIntent()

    class NewAccountCreationCancelled : LoginSignupWithEmailIntent()

    class OnNewsletterOptInLinkClick : LoginSignupWithEmailIntent()

    data class OnTermsAndConditionClick(val url: String) : LoginSignupWithEmailIntent()

    data class OnPrivacyPolicyClick(val url: String) : LoginSignupWithEmailIntent()

    /**
     * The Throwable is a data-class property and so takes part in equals. Throwable keeps Object's
     * identity equality, so two intents are equal only when they hold the same instance.
     */
    data class NotifySignupError(val error: Throwable) : LoginSignupWithEmailIntent()

    data class NotifySuccessfulLogin(
        val hasSubscriptions: Boolean,
        val shouldShowGuestHomeRevamp: Boolean
    ) : LoginSignupWithEmailIntent()

    data class NotifyLoginError(val error: Throwable) : LoginSignupWithEmailIntent()
}
