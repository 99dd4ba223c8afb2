/*
 * Presenter for a combined login and sign-up screen that routes the user either into an email flow
 * or into a Facebook or Google sign-in. When attached, it shows or hides the Facebook button from
 * a feature toggle, shows or hides the country selector, and pre-fills the last used email. Social
 * sign-in first reads the guest home revamp flag, then pairs it with each status from the social
 * sign-up use case. Each status then leads to tracking, a customer data load or an error message.
 * Three instance flags control deep-link tracking, the country selector and whether a login event
 * is suppressed after a registration.
 */
package com.zendemex.features.legacy.ui.flows.login.combined

import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.errors.ServerException
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialSignUpUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.error.ErrorParser
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import timber.log.Timber

class CombinedLoginSignUpPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val trackingHelper: LoginTrackingHelper,
    private val errorParser: ErrorParser,
    private val socialSignUpUseCase: SocialSignUpUseCase,
    private val getCustomerInfoUseCase: GetCustomerRelatedInfoUseCase,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
    private val errorHandler: ErrorHandler,
    private val validationErrorMessages: ValidationErrorMessages,
    private val hasUserRegistrationCompletedFlag: HasUserRegistrationCompletedFlag,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val trackingEventProcessor: TrackingEventProcessor
) : BasePresenter<CombinedLoginSignUpContract.View>() {

    /**
     * Set only by trackUnauthenticatedDeepLink. Once it is true, the email flow receives a null
     * deep link and no further NotAuthenticated event is tracked.
     */
    private var hasTrackedUnauthenticatedDeepLink = false
    /**
     * Read only in onPostAttach, so a value set by setShowCountrySelector after attach does not
     * reach the view until the next attach.
     */
    private var showCountrySelector = false
    /**
     * Set when a new social account is created, and never reset. For the rest of this instance,
     * later ExistingSocialSignUp results then skip the login event.
     */
    private var wasRegisteredEventSent = false

    override fun onPostAttach() {
        val configuration = configurationRepository.configuration
        view?.run {
            // Visibility comes from the universal toggle for the configuration's facebookLogin
            // feature; checkFacebookStatus repeats the same check.
            showFacebookLoginButton(universalToggle.isFeatureEnabled(configuration.features.facebookLogin))
            showCountrySelector(showCountrySelector)
            preloadEmail(this)
        }
    }

    private fun preloadEmail(view: CombinedLoginSignUpContract.View) {
        view.showLastUsedEmail(accessTokenRepository.getLastUsedEmail())
    }

    fun onContinueWithEmailClick(email: String, deepLinkUri: String?) {
        val result = email.validateAsEmail()
        // An empty email skips the validation message and goes straight on to the email screen.
        // Only a non-empty email for which validateAsEmail returns an Error shows the message and
        // stops navigation.
        if (email.isNotEmpty() && result is StringValidationResult.Error) {
            view?.setEmailValidationMessage(validationErrorMessages.getDefaultErrorMessage(result.reason))
        } else {
            view?.hideKeyboard()
            // The deep link is forwarded only while it has not been tracked as failed; see
            // getDeepLinkUriIfUntracked.
            view?.openLoginSignupWithEmail(email, getDeepLinkUriIfUntracked(deepLinkUri))
        }
    }

    fun onFacebookButtonClick() {
        view?.showFacebookLoginDialog()
    }

    fun onCountryChangedSuccessfully() {
        // Re-reads the configuration and toggle to refresh the Facebook button before the app
        // restart is requested.
        checkFacebookStatus()
        view?.restartApp()
    }

    /**
     * Returns null once an unauthenticated deep-link failure has been tracked, so the same URI is
     * not handed on after that point.
     */
    private fun getDeepLinkUriIfUntracked(uri: String?): String? =
        if (hasTrackedUnauthenticatedDeepLink) {
            null
        } else {
            uri
        }

    fun onFacebookLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.FACEBOOK)
    }

    fun onFacebookLoginCanceled() {
        view?.resetFacebookSession()
    }

    fun onFacebookLoginFailed(redirectUri: String?) {
        // A failure resets the Facebook session like a cancel, then records the redirect URI as a
        // deep-link failure.
        onFacebookLoginCanceled()
        trackUnauthenticatedDeepLink(redirectUri)
    }

    fun trackUnauthenticatedDeepLink(redirectUri: String?) {
        // Nothing happens for a null URI or when an event was already sent, so each presenter
        // instance tracks at most one NotAuthenticated event.
        if (redirectUri != null && !hasTrackedUnauthenticatedDeepLink) {
            trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Failed.NotAuthenticated(redirectUri))
            hasTrackedUnauthenticatedDeepLink = true
        }
    }

    fun onFacebookPermissionError() {
        onFacebookLoginCanceled()
        // Hides progress explicitly, then shows the localized invalid-permissions message.
        showProgress(false)
        view?.showError(
            stringProvider.getString(
                "SOCIAL_INVALID_AUTH_PERMISSIONS"
            )
        )
    }

    fun onGoogleLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.GOOGLE)
    }

    fun showProgress(show: Boolean) {
        view?.showProgress(show)
    }

    fun setShowCountrySelector(show: Boolean) {
        showCountrySelector = show
        // SCREEN_NAME lives in the companion object, so every instance shares it and the last call
        // wins. For example, true gives "Login Signup" and false gives "Login Signup Funnel".
        SCREEN_NAME = if (show) "Login Signup" else "Login Signup Funnel"
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
    }

    private fun loadCustomerData(shouldShowGuestHomeRevamp: Boolean) {
        // A failed customer info request is turned into false by onErrorReturnItem, so
        // onCustomerInfoLoaded still runs and the empty error consumer is reached only by later
        // failures.
        getCustomerInfoUseCase
            .get(Unit)
            .map { it.hasSubscriptions }
            .onErrorReturnItem(false)
            .withDefaultSchedulers()
            .subscribe(
                { hasSubscriptions ->
                    onCustomerInfoLoaded(hasSubscriptions, shouldShowGuestHomeRevamp)
                },
                { }
            )
            .also(::disposeLater)
    }

    private fun onCustomerInfoLoaded(hasSubscriptions: Boolean, shouldShowGuestHomeRevamp: Boolean) {
        view?.showProgress(false)
        // With the revamp flag on, the app restarts and reloads and hasSubscriptions is ignored;
        // otherwise the next screen is chosen from hasSubscriptions.
        if (shouldShowGuestHomeRevamp) {
            view?.restartAndReload()
        } else {
            view?.openNextScreen(hasSubscriptions)
        }
    }

    private fun checkFacebookStatus() {
        val config = configurationRepository.configuration
        val featureEnabled = universalToggle.isFeatureEnabled(config.features.facebookLogin)
        view?.showFacebookLoginButton(featureEnabled)
    }

    private fun sendSocialSignUp(userId: String, accessToken: String, socialProvider: SocialProvider) {
        // The revamp flag is fetched once, and each status the sign-up observable emits is paired
        // with it. withProgressLoad ties the progress indicator to this stream.
        isGuestHomeRevampEnabledUseCase
            .get(Unit)
            .flatMapObservable { shouldShowGuestHomeRevamp ->
                socialSignUpUseCase
                    .observe(SocialSignUpUseCase.Params(userId, accessToken, socialProvider))
                    .map { it to shouldShowGuestHomeRevamp }
            }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribe(
                { (status, shouldShowGuestHomeRevamp) ->
                    when (status) {
                        SocialAuthStatus.NewSocialSignUp -> onNewSocialUserCreated(
                            socialProvider,
                            shouldShowGuestHomeRevamp
                        )

                        SocialAuthStatus.ExistingSocialSignUp -> onExistingSocialUserLogin(
                            socialProvider,
                            shouldShowGuestHomeRevamp
                        )

                        // Only a plain social log-in loads customer data and marks registration as
                        // completed. The flag update runs right away, before the asynchronous
                        // customer load finishes.
                        SocialAuthStatus.SocialLogIn -> {
                            loadCustomerData(shouldShowGuestHomeRevamp)
                            hasUserRegistrationCompletedFlag.update(true)
                        }

                        is SocialAuthStatus.Error -> onSocialError(status.reason)
                        else -> onSocialError(null)
                    }
                },
                { throwable ->
                    Timber.d(throwable)
                    // Only ServerException errors are parsed for a server message. A null or blank
                    // result falls back to the ErrorHandler's message for the throwable.
                    val message = if (throwable is ServerException) {
                        errorParser.parseGenericError(throwable)
                    } else {
                        null
                    }
                    if (message.isNullOrBlank()) {
                        view?.showError(errorHandler.getErrorMessage(throwable))
                    } else {
                        view?.showError(message)
                    }
                }
            )
            .also(::disposeLater)
    }

    private fun onSocialError(reason: SocialAuthStatus.ErrorReason?) {
        // Known reasons map to their own string keys. A null reason, which comes from an unmatched
        // status, or any other reason gets the generic try-later message.
        val error = when (reason) {
            SocialAuthStatus.ErrorReason.INVALID_CREDENTIALS ->
                stringProvider.getString("invalidCredentialsToast")
            SocialAuthStatus.ErrorReason.NO_ACCOUNT ->
                stringProvider.getString("SOCIAL_LOGIN_ACCOUNT_NOT_CONNECTED")
            SocialAuthStatus.ErrorReason.NOT_ALLOWED ->
                stringProvider.getString("login.social.error.notAllowed")
            else ->
                stringProvider.getString("toast_error_has_occurred_try_later")
        }
        view?.showError(error)
        // The Facebook session is reset after every social error, whether the provider was
        // Facebook or Google.
        onFacebookLoginCanceled()
    }

    private fun onNewSocialUserCreated(socialProvider: SocialProvider, shouldShowGuestHomeRevamp: Boolean) {
        // Set before the register event is sent so that a later ExistingSocialSignUp status does
        // not also send a login event.
        wasRegisteredEventSent = true
        trackingHelper.sendRegisterEvent(socialProvider)
        if (shouldShowGuestHomeRevamp) {
            view?.reloadScreen()
        }
    }

    private fun onExistingSocialUserLogin(socialProvider: SocialProvider, shouldShowGuestHomeRevamp: Boolean) {
        // For example, if NewSocialSignUp came first, the flag is true and only the register event
        // has been sent.
        if (!wasRegisteredEventSent) {
            trackingHelper.sendLoginEvent(socialProvider)
        }
        if (shouldShowGuestHomeRevamp) {
            view?.reloadScreen()
        }
    }

    companion object {
        /**
         * This is a mutable value shared by all instances. setShowCountrySelector overwrites it
         * before each open-screen event.
         */
        private var SCREEN_NAME = "Login Signup"
    }
}
