/*
 * Turns each intent into at most one one-off effect for the email login and sign-up screen, and
 * never reads the state it is given. Link taps become web-view effects titled with localized
 * strings. Errors from either flow become text through the login error handler. Intents without a
 * branch yield null, so no effect is emitted.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.ui.flows.login.error.LoginErrorHandler
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.support.weburl.UrlGenerator

class LoginSignupWithEmailEffectHandler(
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
    private val stringProvider: StringProvider,
    private val loginErrorHandler: LoginErrorHandler
) : EffectHandler<LoginSignupWithEmailIntent, LoginSignupWithEmailState, LoginSignupWithEmailEffect> {

    override fun invoke(
        intent: LoginSignupWithEmailIntent,
        state: LoginSignupWithEmailState
    ): LoginSignupWithEmailEffect? {
        // Only these seven intent types produce an effect; any other intent falls to the else
        // branch and returns null.
        return when (intent) {
            is LoginSignupWithEmailIntent.OnNewsletterOptInLinkClick -> {
                // If the configuration has no newsletter opt-in link, the let is skipped and null
                // is returned, so the tap opens nothing.
                getNewsletterOptInUrl()?.let { url ->
                    LoginSignupWithEmailEffect.OpenWebView(
                        url,
                        stringProvider.getString("newsletter_opt_in_title"),
                        "android_impressum"
                    )
                }
            }
            is LoginSignupWithEmailIntent.OnPrivacyPolicyClick -> {
                // The privacy and terms URLs come in the intent itself, so unlike the newsletter
                // branch these never return null.
                LoginSignupWithEmailEffect.OpenWebView(
                    intent.url,
                    stringProvider.getString("settings.privacy.policy"),
                    "android_impressum"
                )
            }
            is LoginSignupWithEmailIntent.OnTermsAndConditionClick -> {
                LoginSignupWithEmailEffect.OpenWebView(
                    intent.url,
                    stringProvider.getString("settings.terms.and.conditions"),
                    "android_impressum"
                )
            }
            is LoginSignupWithEmailIntent.NotifySignupError -> {
                // Sign-up and login errors share one parsing path, so the same error shows the
                // same message in both flows.
                LoginSignupWithEmailEffect.ShowError(loginErrorHandler.parseMessage(intent.error))
            }
            is LoginSignupWithEmailIntent.NotifySuccessfulLogin -> {
                LoginSignupWithEmailEffect.OpenNextScreen(
                    intent.hasSubscriptions,
                    intent.shouldShowGuestHomeRevamp
                )
            }
            is LoginSignupWithEmailIntent.NotifyLoginError -> {
                LoginSignupWithEmailEffect.ShowError(loginErrorHandler.parseMessage(intent.error))
            }
            is LoginSignupWithEmailIntent.ConfirmNewAccountCreation -> {
                LoginSignupWithEmailEffect.ShowNewAccountCreationConfirmation(
                    NewAccountCreationConfirmation(
                        intent.email,
                        intent.password,
                        stringProvider.getString("combinedLoginSignUp.alert.createAccountTitle"),
                        stringProvider.getString("combinedLoginSignUp.alert.createAccountMessage")
                            .replace("[email]", intent.email),
                        stringProvider.getString("sign_up"),
                        stringProvider.getString("cancel"),
                        intent.isNewsletterOpInChecked,
                        intent.newsletterOptInMessage,
                        intent.shouldShowPrivacyPolicy,
                        stringProvider.getString("terms_and_privacy")
                    )
                )
            }
            else -> null
        }
    }

    private fun getNewsletterOptInUrl(): String? {
        // Reads the current configuration on each tap rather than caching it, and only a non-null
        // link is passed to the URL generator.
        return configurationRepository.configuration.website.links.newsletterOptIn?.let { newsletter ->
            urlGenerator.appendPathAndLocaleToBaseUrl(newsletter)
        }
    }
}
