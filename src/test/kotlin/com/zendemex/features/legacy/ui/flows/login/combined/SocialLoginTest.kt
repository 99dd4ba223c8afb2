/*
 * Runs Google and Facebook login from the received token through to the next screen or an error
 * message. The Google presenter passes a successful token to the login presenter; the login
 * presenter calls sign-up first and, when sign-up reports an existing account, logs in with the
 * same credentials. The token fake records each auth call with its credentials, and signUp decides
 * the sign-up answer. The view, the analytics and the registration flag each record into their own
 * field, and assertions are made on those fields.
 */
package com.zendemex.features.legacy.ui.flows.login.combined

import android.app.Application
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.errors.ServerException
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginContract
import com.zendemex.features.legacy.ui.flows.login.googleloginfeature.GoogleLoginPresenter
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetConfigurationForUserUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCountryForUserLocaleUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCreditsAndFreebiesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerAttributesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.InitCustomerInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialLoginUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialSignUpUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.error.ErrorParser
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.events.processor.FirebaseTrackingEventProcessor
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Logging in with Google or Facebook: the Google sign-in presenter handing its token to the login screen's presenter,
 * which signs up / logs in through the app's social use cases and loads the customer, as the Hilt component builds
 * them; the Google SDK result, the auth backend, the customer/subscription repositories and analytics are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialLoginTest {

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /** A backend that is offline for every call the test does not answer. */
    private inline fun <reified T> offline(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                Observable::class.java -> Observable.error<Any>(IOException(method.name))
                Single::class.java -> Single.error<Any>(IOException(method.name))
                Maybe::class.java -> Maybe.error<Any>(IOException(method.name))
                Completable::class.java -> Completable.error(IOException(method.name))
                else -> null
            }
        } as T

    /**
     * Records each view call except showProgress, as its name followed by all of its arguments.
     */
    private val shown = mutableListOf<String>()
    private val sent = mutableListOf<String>()
    /**
     * Holds each sign-up or log-in method name paired with the credentials it received, in call
     * order.
     */
    private val authCalls = mutableListOf<Pair<String, AuthenticationData>>()
    /**
     * Defaults to an existing account. Tests reassign it before logging in to get a different
     * sign-up answer.
     */
    private var signUp: Single<SocialAuthStatus> = Single.just(SocialAuthStatus.ExistingSocialSignUp)
    /**
     * Holds the last argument of any saveFlag call. It stays null if registration is never marked
     * done.
     */
    private var registrationCompleted: Any? = null

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Delegates to the StringProvider companion but renders getString(key) as "text:key", so error
     * messages are asserted by their key.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * Keeps only the event names of sent analytics events.
     */
    private val analytics = fake<com.zendemex.tracking.HFAnalytics> { name, args -> if (name == "send") sent += (args[0] as AnalyticsEvent).eventName; null }
    /**
     * Answers getConfiguration with an empty feature set and makes every other configuration call
     * fail.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        if (name == "getConfiguration") json<Configurations>("""{"features":{}}""") else Single.error<Any>(IOException(name))
    }
    /**
     * Records each auth call before returning its answer. Log-in always succeeds, so only sign-up
     * varies, and any other method fails under its own name.
     */
    private val tokens = fake<AccessTokenRepository> { name, args ->
        when (name) {
            "signUpSocialAccount" -> signUp.also { authCalls += name to args[0] as AuthenticationData }
            "logInSocialAccount" -> Single.just<SocialAuthStatus>(SocialAuthStatus.SocialLogIn).also { authCalls += name to args[0] as AuthenticationData }
            "getLastUsedEmail" -> null
            else -> error(name)
        }
    }
    private val customers = offline<com.zendemex.customer.api.CustomerRepository>()
    /**
     * Fails the test on any call other than getAllSubscriptions, which returns one subscription.
     */
    private val subscriptions = fake<CustomerSubscriptionRepository> { name, _ ->
        check(name == "getAllSubscriptions"); Observable.just(listOf(json<Subscription>("""{"id":"123"}""")))
    }
    private val prefs = SharedPrefsHelper(context, "login-test", Gson())

    private val presenter = CombinedLoginSignUpPresenter(
        config,
        tokens,
        LoginTrackingHelper(analytics, fake { name, _ -> if (name == "getScreenName") "Login" else null }),
        ErrorParser(Gson(), strings),
        SocialSignUpUseCase(tokens, SocialLoginUseCase(tokens)),
        GetCustomerRelatedInfoUseCase(
            InitCustomerInfoUseCase(
                SendTrackingInformationUseCase(AdvertisingIdProvider(context), offline()),
                FetchCustomerUseCase(config, customers),
                GetCustomerAttributesUseCase(offline()),
                SyncExperimentProfileUseCase({ "device" }, offline(), analytics),
                GetConfigurationForUserUseCase(
                    LanguageHelper(offline()), config, GetCountryForUserLocaleUseCase(config),
                    UpdateTrackingInfoUseCase(config, customers, FirebaseAnalyticsHelper(FirebaseAnalyticsProvider(context)), TrackingDataCollector(prefs)),
                    offline(),
                ),
                UpdateCrmUserAttributesUseCase(config, customers, offline()),
                offline(),
            ),
            GetCreditsAndFreebiesUseCase(fake { _, _ -> Observable.just(0) }),
            GetSubscriptionsInfoUseCase(subscriptions),
        ),
        strings,
        disabledToggle(),
        ErrorHandler(fake { _, _ -> true }, strings),
        ValidationErrorMessages(strings),
        HasUserRegistrationCompletedFlag(fake { name, args -> if (name.startsWith("saveFlag")) registrationCompleted = args.last(); null }),
        IsGuestHomeRevampEnabledUseCase(fake { _, _ -> false }),
        FirebaseTrackingEventProcessor(analytics),
    ).apply {
        attachView(fake<CombinedLoginSignUpContract.View> { name, args ->
            if (name != "showProgress") shown += listOf(name, *args).joinToString(" "); null
        })
    }

    /**
     * A received Google token goes straight to the login presenter, so one Google result drives
     * the whole flow. A failure adds "googleFailed" before the view's own error entry.
     */
    private val google = GoogleLoginPresenter(config, strings, disabledToggle()).apply {
        setCallbacks(object : GoogleLoginContract.Callbacks {
            override fun onGoogleTokenReceive(userId: String, userToken: String) = presenter.onGoogleLoginSuccess(userId, userToken)
            override fun onGoogleLoginFailed() {
                shown += "googleFailed"
            }
        })
        attachView(fake<GoogleLoginContract.View> { name, args -> shown += listOf(name, *args).joinToString(" "); null })
    }

    @Test
    fun `a Google account already known signs up, logs in, marks registration done and opens the next screen`() {
        shown.clear()
        // A SUCCESS status carrying both an id and a token counts as a received token.
        google.onGoogleSignInResultReceive(GoogleLoginPresenter.Result(CommonStatusCodes.SUCCESS, "g-1", "g-token"))

        val credentials = AuthenticationData.Google("g-1", "g-token")
        // The existing-account answer makes the presenter log in with the same Google credentials
        // straight after sign-up.
        assertEquals(listOf("signUpSocialAccount" to credentials, "logInSocialAccount" to credentials), authCalls)
        assertEquals(true, registrationCompleted)
        assertTrue(shown.toString(), shown.last() == "openNextScreen true")
        // A login success event is sent, and no registration or sign-up event is, because the
        // account already existed.
        assertTrue(sent.toString(), "Login_Success" in sent && sent.none { it.contains("regist", ignoreCase = true) || it.contains("signup", ignoreCase = true) })
    }

    @Test
    fun `a Facebook account with no match, a server failure, or a Google error each show their message and log nobody in`() {
        // A NO_ACCOUNT sign-up answer shows the not-connected message and resets the Facebook
        // session without attempting a log-in.
        signUp = Single.just(SocialAuthStatus.Error(SocialAuthStatus.ErrorReason.NO_ACCOUNT))
        presenter.onFacebookLoginSuccess("fb-1", "fb-token")
        assertEquals(listOf("signUpSocialAccount" to AuthenticationData.Facebook("fb-1", "fb-token")), authCalls)
        assertTrue(shown.toString(), "showError text:SOCIAL_LOGIN_ACCOUNT_NOT_CONNECTED" in shown && "resetFacebookSession" in shown)

        shown.clear()
        // A failing sign-up still ends in an error message built from a string key.
        signUp = Single.error(ServerException(500, "down"))
        presenter.onFacebookLoginSuccess("fb-1", "fb-token")
        assertTrue(shown.toString(), shown.any { it.startsWith("showError text:") })

        shown.clear()
        // An ERROR status with no id or token never reaches the login presenter, so no further
        // auth call is made.
        google.onGoogleSignInResultReceive(GoogleLoginPresenter.Result(CommonStatusCodes.ERROR, null, null))
        assertEquals(listOf("googleFailed", "showError text:googleLogin.error.tryLater"), shown)
        // Only the two Facebook sign-ups happened. Neither led to a log-in, and the Google error
        // added nothing.
        assertEquals(listOf("signUpSocialAccount", "signUpSocialAccount"), authCalls.map { it.first })
        assertEquals(null, registrationCompleted)
    }

    @Test
    fun `a server failure whose body is not JSON still shows an error`() {
        // The error body is HTML rather than JSON, and parsing the error must still produce a
        // message.
        signUp = Single.error(ServerException(502, "Bad Gateway", "<html>Bad Gateway</html>"))
        presenter.onFacebookLoginSuccess("fb-1", "fb-token")
        assertTrue(shown.toString(), shown.any { it.startsWith("showError text:") })
    }
}
