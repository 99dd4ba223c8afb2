/*
 * Turns a LoginWithCredentials intent into either a validation error, a new-account confirmation
 * or a successful login. The email and the presence of a password are checked first, and only then
 * does the repository say whether the email is registered. Unregistered emails get the stricter
 * password check and a ConfirmNewAccountCreation intent that carries newsletter opt-in and privacy
 * policy flags. Registered emails are logged in through the credentials use case, then
 * subscription status and the guest home flag are fetched and emitted as NotifySuccessfulLogin. An
 * EmailLoginTraceFlow is started before account creation or login, and on the login path it is
 * marked failed or successful and stopped.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware

import com.zendemex.auth.AuthTrackingHelper
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.ConfirmNewAccountCreation
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.LoginWithCredentials
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.NotifyInvalidCredentials
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.NotifyLoginError
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent.NotifySuccessfulLogin
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailState
import com.zendemex.features.legacy.ui.flows.login.usecase.CredentialsLoginUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.EmailLoginTraceFlow
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validateAsPassword
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.support.weburl.UrlGenerator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoginWithEmailMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val credentialsLoginUseCase: CredentialsLoginUseCase,
    private val getCustomerInfoUseCase: GetCustomerRelatedInfoUseCase,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val urlGenerator: UrlGenerator,
    private val trackingHelper: LoginTrackingHelper,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
    private val validationErrorMessages: ValidationErrorMessages,
    private val tracer: Tracer,
    private val authTrackingHelper: AuthTrackingHelper,
) : BaseMviMiddleware<LoginWithCredentials, LoginSignupWithEmailIntent, LoginSignupWithEmailState>() {

    override fun getFilterType(): Class<LoginWithCredentials> = LoginWithCredentials::class.java

    override fun processIntent(
        intent: LoginWithCredentials,
        state: LoginSignupWithEmailState,
    ): Observable<LoginSignupWithEmailIntent> =
        validateData(intent.email, intent.password)
            .flatMap {
                // If either message is set, the flow stops before the registration lookup. Both
                // messages go out together, so each invalid field can be flagged at once.
                if (it.invalidEmailMessage != null || it.invalidPasswordMessage != null) {
                    notifyValidationErrors(it.invalidEmailMessage, it.invalidPasswordMessage)
                } else {
                    // wasRegisteredEventSent is passed down so that sendLoginRequest can skip a
                    // duplicate login tracking event.
                    tryToLogin(intent.email, intent.password, intent.wasRegisteredEventSent)
                }
            }

    /**
     * Any error that reaches this handler, such as a failed login request or lookup, becomes
     * NotifyLoginError carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): LoginSignupWithEmailIntent =
        NotifyLoginError(throwable)

    /**
     * fromCallable defers validation until subscription, so an exception thrown by a validator
     * surfaces as a stream error rather than a synchronous throw. Only the existence check is
     * applied to the password at this point.
     */
    private fun validateData(email: String, password: String): Observable<ValidationErrors> =
        Observable.fromCallable {
            ValidationErrors(
                invalidEmailMessage = errorMessageOrNull(email.validateAsEmail()),
                invalidPasswordMessage = errorMessageOrNull(password.validatePasswordExisting()),
            )
        }

    /**
     * Both messages default to null, so tryToLogin can report just the password message.
     */
    private fun notifyValidationErrors(
        invalidEmailMessage: String? = null,
        invalidPasswordMessage: String? = null,
    ): Observable<LoginSignupWithEmailIntent> =
        Observable.just(
            NotifyInvalidCredentials(
                invalidEmailMessage = invalidEmailMessage,
                invalidPasswordMessage = invalidPasswordMessage
            )
        )

    private fun tryToLogin(
        email: String,
        password: String,
        wasRegisteredEventSent: Boolean,
    ): Observable<LoginSignupWithEmailIntent> =
        accessTokenRepository.isEmailRegistered(email)
            .flatMapObservable {
                // The stricter password rules are computed here but are only used for unregistered
                // emails. Registered accounts need only have passed validatePasswordExisting
                // earlier.
                val invalidPasswordMessage = errorMessageOrNull(password.validateAsPassword())
                // A new trace flow is made for each lookup result. The same instance is passed to
                // sendLoginRequest, so status and metrics land on the flow that was started.
                val emailLoginTraceFlow = EmailLoginTraceFlow()
                when {
                    // Unregistered email with a password that breaks the rules: only the password
                    // error is emitted, and no trace is started.
                    !it && invalidPasswordMessage != null -> notifyValidationErrors(
                        invalidPasswordMessage = invalidPasswordMessage
                    )
                    // Unregistered email with a valid password: the trace is tagged "registration"
                    // and the user is asked to confirm account creation instead of being logged
                    // in.
                    !it -> {
                        tracer.startTraceFlow(emailLoginTraceFlow)
                        emailLoginTraceFlow.setLoginType("registration")
                        confirmAccountCreation(email, password)
                    }
                    else -> {
                        tracer.startTraceFlow(emailLoginTraceFlow)
                        emailLoginTraceFlow.setLoginType("login")
                        sendLoginRequest(email, password, wasRegisteredEventSent, emailLoginTraceFlow)
                    }
                }
            }

    /**
     * The password travels inside the confirmation intent so that account creation can continue
     * after the user confirms.
     */
    private fun confirmAccountCreation(email: String, password: String): Observable<LoginSignupWithEmailIntent> {
        val (newsletterOptInChecked, newsletterOptInMessage) = getNewsletterOptInMessage()
        return Observable.just(
            ConfirmNewAccountCreation(
                email = email,
                password = password,
                isNewsletterOpInChecked = newsletterOptInChecked,
                newsletterOptInMessage = newsletterOptInMessage,
                shouldShowPrivacyPolicy = shouldDisplayPrivacyPolicy()
            )
        )
    }

    /**
     * Returns a pair of (checked, message). It yields false with "" when the link is null or
     * empty, when the feature is missing, or when the toggle is off. Example: a non-empty link
     * with the feature enabled gives true and the "newsletter_opt_in_title" string formatted with
     * the base URL plus the link path and locale.
     */
    private fun getNewsletterOptInMessage(): Pair<Boolean, String> {
        val configuration = configurationRepository.configuration
        val newsletterOptInFeature = configuration.features.newsletterOptIn
        val newsletterOptInLink = configuration.website.links.newsletterOptIn

        // The isNullOrEmpty check also smart-casts the link to a non-null String for the lines
        // below.
        if (newsletterOptInLink.isNullOrEmpty() || newsletterOptInFeature == null) {
            return false to ""
        }

        if (universalToggle.isFeatureEnabled(newsletterOptInFeature) && newsletterOptInLink.isNotEmpty()) {
            return true to stringProvider.getString(
                "newsletter_opt_in_title",
                urlGenerator.appendPathAndLocaleToBaseUrl(newsletterOptInLink)
            )
        }

        return false to ""
    }

    private fun shouldDisplayPrivacyPolicy(): Boolean {
        val country = configurationRepository.country
        // Comparing from the literal side means "us" or "US" hides the policy, while a null or any
        // other code shows it.
        return !"US".equals(country.codeFromLocale, ignoreCase = true)
    }

    private fun sendLoginRequest(
        email: String,
        password: String, wasRegisteredEventSent: Boolean,
        emailLoginTraceFlow: EmailLoginTraceFlow,
    ): Observable<NotifySuccessfulLogin> =
        credentialsLoginUseCase.get(CredentialsLoginUseCase.Params(email, password))
            .doOnSuccess {
                // The login event is sent only if a registration event was not already sent for
                // this attempt.
                if (wasRegisteredEventSent.not())
                    trackingHelper.sendLoginEvent(SocialProvider.EMAIL)
            }
            .doOnError {
                // This sits before the flatMaps, so it marks the trace failed only when the login
                // request itself fails. The error still propagates and ends as NotifyLoginError.
                emailLoginTraceFlow.setLoginStatus("failed")
                emailLoginTraceFlow.incrementMetric("failed_login")
                tracer.stopTraceFlow(EmailLoginTraceFlow::class)
            }
            .flatMap { loadCustomerData() }
            .flatMap { hasSubscriptions -> isGuestHomeRevampEnabledUseCase.get(Unit).map{hasSubscriptions to it }}
            .toObservable()
            .map { (hasSubscriptions, isGuestHomeEnabled) ->
                emailLoginTraceFlow.setLoginStatus("success")
                // Success is recorded only after customer data and the guest home flag have both
                // resolved.
                emailLoginTraceFlow.incrementMetric("successful_login")
                tracer.stopTraceFlow(EmailLoginTraceFlow::class)
                // The prospect classification event is sent once per successful login, just before
                // the result intent is built.
                authTrackingHelper.sendProspectClassificationTrackingEvent()
                NotifySuccessfulLogin(hasSubscriptions, isGuestHomeEnabled)
            }

    /**
     * Any failure to fetch customer info counts as "no subscriptions", so the login still succeeds
     * instead of erroring.
     */
    private fun loadCustomerData(): Single<Boolean> =
        getCustomerInfoUseCase.get(Unit)
            .map { it.hasSubscriptions }
            .onErrorReturnItem(false)

    /**
     * Maps a validation result to a user-facing message. Every result other than Error maps to
     * null, which the callers treat as valid.
     */
    private fun errorMessageOrNull(result: StringValidationResult): String? =
        if (result is StringValidationResult.Error) {
            validationErrorMessages.getDefaultErrorMessage(result.reason)
        } else {
            null
        }

    /**
     * Carries one message per field, where null means that field passed. processIntent uses it to
     * decide between reporting errors and logging in.
     */
    inner class ValidationErrors(
        val invalidEmailMessage: String?,
        val invalidPasswordMessage: String?,
    )
}
