/*
 * Runs a combined email login and sign-up screen. On continue it validates the email and password,
 * asks the access-token repository whether the email is registered, and then either logs in or, if
 * the stricter password rule passes, asks the view to confirm account creation. A confirmed
 * sign-up chains into the same login request, and a successful login loads customer data through a
 * three-way zip before opening the next screen. Facebook and Google results arrive through
 * callbacks and go through the social sign-up use case. The wasRegisteredEventSent flag is shared
 * across these paths so that a login event is skipped once a register event has been tracked.
 */
package com.zendemex.androidapp.ui.flows.login.combined

import com.facebook.FacebookException
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase
import com.zendemex.androidapp.ui.flows.login.CredentialsLoginUseCase
import com.zendemex.androidapp.ui.flows.login.CredentialsSignUpUseCase
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase
import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper
import com.zendemex.androidapp.ui.flows.login.SocialSignUpUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.error.ErrorParser
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.model.domain.SocialAuthStatus
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.base.domain.Signal
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validateAsPassword
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Presenter for CombinedLoginSignUpContract.View. Every callback reads the nullable view again and
 * does nothing for it when it is null, so results that arrive without a view are dropped.
 */
class CombinedLoginSignUpPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val urlResolverHelper: EndpointUrlResolverHelper,
    private val trackingHelper: LoginTrackingHelper,
    private val errorParser: ErrorParser,
    private val urlGenerator: UrlGenerator,
    private val credentialsLoginUseCase: CredentialsLoginUseCase,
    private val credentialsSignUpUseCase: CredentialsSignUpUseCase,
    private val socialSignUpUseCase: SocialSignUpUseCase,
    private val initCustomerInfoUseCase: InitCustomerInfoUseCase,
    private val loadCreditsAndFreebiesUseCase: LoadCreditsAndFreebiesUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val stringProvider: StringProvider,
    private val universalToggle: UniversalToggle,
    private val errorHandleUtils: ErrorHandleUtils,
    private val validationErrorMessages: ValidationErrorMessages,
) : BasePresenter<CombinedLoginSignUpContract.View>() {

    /**
     * Set only by setShowCountrySelector and read only in onPostAttach, so it must be set before
     * attach to affect the selector shown there.
     */
    private var showCountrySelector = false

    /**
     * Set by email sign-up success or a new social user and never reset, so for the life of this
     * presenter later login events are not tracked after a register event.
     */
    private var wasRegisteredEventSent = false

    override fun onPostAttach() {
        val configuration = configurationRepository.configuration
        val view = view ?: return

        // Facebook button visibility follows the feature toggle from the current configuration.
        // checkFacebookStatus repeats this after a country change.
        view.showFacebookLoginButton(universalToggle.isFeatureEnabled(configuration.features.facebookLogin))
        view.showCountrySelector(showCountrySelector)
        preloadEmail(view)
    }

    private fun preloadEmail(view: CombinedLoginSignUpContract.View) {
        view.showLastUsedEmail(accessTokenRepository.lastUsedEmail)
    }

    fun onContinueClick(email: String, password: String) {
        val view = view ?: return
        view.hideKeyboard()

        // Messages are set on every click, even for valid input, by passing a null reason when
        // validation succeeds.
        view.setEmailValidationMessage(
            validationErrorMessages.getDefaultErrorMessage(
                (email.validateAsEmail() as? StringValidationResult.Error)?.reason,
            ),
        )
        // The looser existing-password check is used here. The sign-up rule validateAsPassword is
        // applied only once the email turns out to be unregistered.
        view.setPasswordValidationMessage(
            validationErrorMessages
                .getDefaultErrorMessage((password.validatePasswordExisting() as? StringValidationResult.Error)?.reason),
        )

        val validationResults = listOf(email.validateAsEmail(), password.validatePasswordExisting())
        if (validationResults.all { it is StringValidationResult.Success }) {
            // The registration check uses the input carried by the Success result, while the later
            // login and sign-up calls receive the raw email argument.
            val (validatedEmail, _) =
                validationResults.map { (it as StringValidationResult.Success).input.toString() }

            // Progress is turned on at subscribe. On the registered path it stays on through login
            // and the customer data load, and is turned off by onLoginError or the load result.
            disposeLater(
                accessTokenRepository.isEmailRegistered(validatedEmail)
                    .withDefaultSchedulers()
                    .doOnSubscribe { view.showProgress(true) }
                    .subscribe({ isRegistered: Boolean ->
                        if (isRegistered) {
                            // Progress is not hidden here; the login chain hides it when it
                            // finishes or fails.
                            sendLoginRequest(email, password)
                        } else {
                            view.showProgress(false)

                            // An unregistered email needs a password that meets the sign-up rule.
                            // If it fails, only the message is shown; if it passes, the
                            // create-account confirmation dialog opens. For example, a password
                            // that passed validatePasswordExisting but fails validateAsPassword
                            // opens no dialog.
                            password.validateAsPassword().apply {
                                view.setPasswordValidationMessage(
                                    validationErrorMessages.getDefaultErrorMessage(
                                        (this as? StringValidationResult.Error)?.reason,
                                    ),
                                )
                            }

                            (password.validateAsPassword() as? StringValidationResult.Success)
                                ?.also { showSignUpDialog() }
                        }
                    }) {
                        // A failed registration lookup hides progress and shows the parsed error,
                        // with no fallback to sign-up.
                        view.apply {
                            showProgress(false)
                            showError(errorHandleUtils.parseErrorMessage(it))
                        }
                    },
            )
        }
    }

    /**
     * Reached after the user confirms the create-account dialog. sendSignUpRequest does not show
     * progress itself, so it is shown here.
     */
    fun onCreateAccountConfirmed(email: String, password: String, optIn: Boolean) {
        view?.showProgress(true)
        sendSignUpRequest(email, password, optIn)
    }

    fun onFacebookButtonClick() {
        view?.showFacebookLoginDialog()
    }

    fun onForgotPasswordClick() {
        view?.hideKeyboard()
        view?.openForgotPassword()
    }

    /**
     * Nothing opens when resolveWebsiteUrl returns null or the configuration has no newsletter
     * link. Otherwise the relative link is appended to the resolved base, and urlGenerator adds
     * the locale.
     */
    fun onNewsletterOptInClick() {
        val website = configurationRepository.configuration.website

        urlResolverHelper
            .resolveWebsiteUrl(website.url)
            ?.also { baseWebUrl ->
                website.links.newsletterOptIn?.also { newsletterOptInRelUrl ->
                    urlGenerator.appendLocale(baseWebUrl.plus(newsletterOptInRelUrl)).also { fullUrl ->
                        view?.openWebView(
                            webUrl = fullUrl,
                            title = stringProvider.getString("newsletter_opt_in_title"),
                            shareUrl = "android_impressum",
                        )
                    }
                }
            }
    }

    fun onTermsAndConditionClick(url: String) {
        view?.openWebView(
            webUrl = url,
            title = stringProvider.getString("settings.terms.and.conditions"),
            shareUrl = "android_impressum",
        )
    }

    /**
     * The Facebook button is refreshed from the current configuration before the view restarts the
     * app.
     */
    fun onCountryChangedSuccessfully() {
        checkFacebookStatus()
        view?.restartApp()
    }

    fun onFacebookLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.FACEBOOK)
    }

    fun onFacebookLoginCanceled() {
        view?.resetFacebookSession()
    }

    /**
     * Called when the FB Sdk return a FacebookException.
     */
    fun onFacebookLoginFailed(error: FacebookException) {
        // Handled exactly like a cancel: the session is reset and no error message is shown.
        onFacebookLoginCanceled()
    }

    /**
     * Called on a Facebook permission error: resets the Facebook session,
     * hides the progress and shows an error message.
     */
    fun onFacebookPermissionError() {
        onFacebookLoginCanceled()
        showProgress(false)
        view?.showError(stringProvider.getString("SOCIAL_INVALID_AUTH_PERMISSIONS"))
    }

    fun onGoogleLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.GOOGLE)
    }

    fun showProgress(pleaseWait: Boolean) {
        view?.showProgress(pleaseWait)
    }

    /**
     * SCREEN_NAME lives in the companion object, so it is shared by all instances. true gives
     * "Login Signup", false gives "Login Signup Funnel", and the open-screen event is sent with
     * that name on every call.
     */
    fun setShowCountrySelector(showCountrySelector: Boolean) {
        this.showCountrySelector = showCountrySelector
        SCREEN_NAME = if (showCountrySelector) "Login Signup" else "Login Signup Funnel"
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
    }

    /**
     * Shared by the registered-email path and by onSignUpSuccess, so both end in onLoginSuccess or
     * onLoginError.
     */
    private fun sendLoginRequest(email: String, password: String) {
        subscribeToDisposeLater(
            credentialsLoginUseCase.build(
                CredentialsLoginUseCase.Params(
                    email = email,
                    password = password,
                ),
            ).withDefaultSchedulers(),
            {
                onLoginSuccess()
            },
            this::onLoginError,
        )
    }

    private fun onLoginSuccess() {
        // After an email sign-up in this presenter, only the register event is tracked, not this
        // login event.
        if (!wasRegisteredEventSent)
            trackingHelper.sendLoginEvent(SocialProvider.EMAIL)

        // Login success does not navigate directly. Navigation waits for the customer data load.
        loadCustomerData()
    }

    private fun onLoginError(throwable: Throwable) {
        view?.apply {
            showProgress(false)
            showError(errorHandleUtils.parseErrorMessage(throwable))
        } ?: return
    }

    /**
     * Errors go to onSignUpError, which logs them and then hides progress and shows the parsed
     * message.
     */
    private fun sendSignUpRequest(email: String, password: String, optIn: Boolean) {
        disposeLater(
            credentialsSignUpUseCase.build(CredentialsSignUpUseCase.Params(email, password, optIn))
                .withDefaultSchedulers()
                .subscribe({
                    onSignUpSuccess(email, password)
                }, this::onSignUpError),
        )
    }

    private fun onSignUpSuccess(email: String, password: String) {
        // Set before the chained login so that onLoginSuccess skips the login event. For example,
        // a new email produces one register event and no login event.
        wasRegisteredEventSent = true
        trackingHelper.sendRegisterEvent(SocialProvider.EMAIL)
        sendLoginRequest(email, password)
    }

    private fun onSignUpError(error: Throwable) {
        Timber.v(error)
        showError(error)
    }

    private fun showError(error: Throwable) {
        view?.apply { showProgress(false) }
        view?.apply { showError(errorHandleUtils.parseErrorMessage(error)) }
    }

    /**
     * The three loads run together and only the subscriptions result is kept. Credits take their
     * first emission, or Signal if none is emitted. Any failure of the zip is turned into an empty
     * list, so the view still opens the next screen with false.
     */
    private fun loadCustomerData() {
        disposeLater(
            Single.zip(
                initCustomerInfoUseCase.build(Unit),
                getSubscriptionsInfoUseCase.build(Unit),
                loadCreditsAndFreebiesUseCase.build(Unit).first(Signal),
            ) { _, subscriptions, _ -> subscriptions }
                // return an empty list if the ZIP fails
                .onErrorReturn { listOf() }
                .withDefaultSchedulers()
                .subscribe({ subscriptions ->
                    onCustomerInfoLoaded(subscriptions)
                }, { onCustomerInfoFailed() }),
        )
    }

    private fun onCustomerInfoLoaded(subscriptions: List<Subscription>) {
        view?.showProgress(false)
        // The next screen receives whether at least one subscription was loaded.
        view?.openNextScreen(subscriptions.isNotEmpty())
    }

    private fun onCustomerInfoFailed() {
        view?.showProgress(false)
    }

    private fun checkFacebookStatus() {
        val configuration = configurationRepository.configuration
        val facebookEnabled = universalToggle.isFeatureEnabled(configuration.features.facebookLogin)

        view?.showFacebookLoginButton(facebookEnabled)
    }

    /**
     * Of the statuses, only SocialLogIn loads customer data and navigates. NewSocialSignUp and
     * ExistingSocialSignUp only send tracking events here. Any other status falls back to the
     * generic social error.
     */
    private fun sendSocialSignUp(userId: String, accessToken: String, socialProvider: SocialProvider) {
        disposeLater(
            socialSignUpUseCase.build(SocialSignUpUseCase.Params(userId, accessToken, socialProvider))
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .subscribe(
                    {
                        when (it) {
                            SocialAuthStatus.NewSocialSignUp -> onNewSocialUserCreated(socialProvider)
                            SocialAuthStatus.ExistingSocialSignUp -> onExistingSocialUserLogin(socialProvider)
                            SocialAuthStatus.SocialLogIn -> loadCustomerData()
                            is SocialAuthStatus.Error -> onSocialError(it.reason)
                            else -> onSocialError()
                        }
                    },
                    {
                        Timber.d(it)
                        // Only an HttpException is parsed by errorParser. A null or blank result
                        // falls back to errorHandleUtils.getErrorMessage.
                        val errorMessage = if (it is HttpException) errorParser.parseNewError(it) else null

                        if (errorMessage.isNullOrBlank()) {
                            view?.showError(errorHandleUtils.getErrorMessage(it))
                        } else {
                            view?.showError(errorMessage)
                        }
                    },
                ),
        )
    }

    /**
     * A null or unlisted reason maps to the generic try-later message. The Facebook session is
     * reset afterwards for any provider, Google included.
     */
    private fun onSocialError(reason: SocialAuthStatus.ErrorReason? = null) {
        view?.showError(
            when (reason) {
                SocialAuthStatus.ErrorReason.NO_ACCOUNT ->
                    stringProvider.getString("SOCIAL_LOGIN_ACCOUNT_NOT_CONNECTED")
                SocialAuthStatus.ErrorReason.INVALID_CREDENTIALS ->
                    stringProvider.getString("invalidCredentialsToast")
                else -> stringProvider.getString("toast_error_has_occurred_try_later")
            },
        )
        onFacebookLoginCanceled()
    }

    private fun onNewSocialUserCreated(socialProvider: SocialProvider) {
        // Marks the flag so that later login-event tracking in this presenter is skipped.
        wasRegisteredEventSent = true
        trackingHelper.sendRegisterEvent(socialProvider)
    }

    private fun onExistingSocialUserLogin(socialProvider: SocialProvider) {
        if (!wasRegisteredEventSent)
            trackingHelper.sendLoginEvent(socialProvider)
    }

    private fun showSignUpDialog() {
        val newsletterOptIn = getNewsletterOptInMessage()

        view?.showCreateAccountConfirmation(
            newsletterOptIn.first,
            newsletterOptIn.second,
            shouldDisplayPrivacyPolicy(),
        )
    }

    /**
     * Returns whether the opt-in is offered and its formatted text. The result is (false, "") when
     * the link is null or empty, the feature is absent, or the toggle is off. Otherwise the
     * resolved URL is formatted into the newsletter_opt_in string.
     */
    private fun getNewsletterOptInMessage(): Pair<Boolean, String> {
        val configuration = configurationRepository.configuration
        val newsletterOptInFeature = configuration.features.newsletterOptIn
        val newsletterOptInUrl = configuration.website.links.newsletterOptIn
        val baseUrl = configuration.website.url

        if (newsletterOptInUrl.isNullOrEmpty() || newsletterOptInFeature == null) {
            return Pair(false, "")
        }

        val enabled = universalToggle.isFeatureEnabled(newsletterOptInFeature) && newsletterOptInUrl.isNotEmpty()

        return if (enabled) {
            val fullNewsletterUrl = urlResolverHelper.resolveWebsiteUrl(baseUrl + newsletterOptInUrl)
            Pair(true, String.format(stringProvider.getString("newsletter_opt_in"), fullNewsletterUrl))
        } else {
            Pair(false, "")
        }
    }

    companion object {
        /**
         * Shared by all instances of this presenter; the last call to setShowCountrySelector
         * decides its value.
         */
        private var SCREEN_NAME = "Login Signup"
    }

    /**
     * The privacy policy is shown for every country code except US, and the comparison ignores
     * case, so "us" also hides it.
     */
    private fun shouldDisplayPrivacyPolicy() = !configurationRepository.country.code.equals("US", true)
}
