/*
 * Runs the launch presenter end to end and checks where it routes. The presenter first runs the
 * composed setup use case (token, configuration, tracking, force update, customer fetch,
 * experiment sync). It then loads subscriptions, checks translations, and picks onboarding, main,
 * force update or logout on the view. The var switches are read inside the fake lambdas at call
 * time, so a test changes the outcome by setting them before launch(). Experiment syncs, logouts
 * and view calls all go into one list, so their relative order is asserted.
 */
package com.zendemex.features.legacy.ui.flows.launch

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Country
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkParser
import com.zendemex.deeplink.parser.DeepLinkUriMatcher
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.init.RefreshAccessTokenUseCase
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase
import com.zendemex.performance.Tracer
import com.zendemex.performance.Trace
import com.zendemex.route.MainRoute.NavigationTabId
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The first screen after launch: the launch presenter over the app's setup, customer, subscription and
 * toggle use cases as the Hilt component builds them, with the repositories answered at their interfaces.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchPresenterTest {

    /**
     * Drives both access-token validity and UserSessionState.
     */
    private var signedIn = false
    private var forceUpdate = FeatureToggleState.DISABLED
    private var onboardingSkipped = false
    private var guestHomeRevamp = false
    private var subscriptionsFail = false
    private var translationMissing = false
    /**
     * Shared by the experiment-sync fake, the logout listener and the view, which interleaves
     * their entries in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Records every putAttribute made on any trace created through the fake Tracer factory.
     */
    private val traceAttributes = mutableMapOf<String, String>()

    /**
     * Builds an interface proxy that answers toString, hashCode and equals itself, so fakes can be
     * printed and compared by identity. Every other call goes to answer with its method name and
     * arguments, or an empty array when the call has none.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsHelper(context, "launch", Gson())
    private val country = Country("DE", "de", "de-DE")
    /**
     * The remote configuration enables appForceUpdate with a minimum version.
     */
    private val configInfo = Gson().fromJson(
        """{"configurations":{"features":{"appForceUpdate":{"enabled":true,"minSupportedVersion":"9.0.0"}}},"source":"REMOTE"}""",
        ConfigInfo::class.java,
    )
    /**
     * The expected sync entry "DE-42" pairs the country code DE with this id.
     */
    private val customer = Customer.EMPTY.copy(id = "42", uuid = "u-42", locale = "de-DE")

    /**
     * Any method not listed throws its own name, so an unexpected repository call fails the test
     * and names the call.
     */
    private val configurationRepository = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "loadCountry" -> Single.just(country)
            "loadConfiguration" -> Single.just(configInfo.configurations)
            "getConfigurationInfo" -> configInfo
            "getCountry" -> country
            else -> error(name)
        }
    }
    /**
     * The client token is always valid, and the customer token follows signedIn.
     */
    private val accessTokenRepository = fake<AccessTokenRepository> { name, _ ->
        when (name) {
            "isClientAccessTokenValid" -> true
            "isCustomerAccessTokenValid" -> signedIn
            else -> error(name)
        }
    }
    private val customerRepository = fake<CustomerRepository> { name, _ ->
        if (name == "getCustomer") Observable.just(customer) else error(name)
    }
    /**
     * Every method answers signedIn, so the session reads as signed in exactly when the token
     * does.
     */
    private val userSessionState = fake<UserSessionState> { _, _ -> signedIn }
    private val appVersionProvider = AppVersionProvider(context)

    /**
     * Force update reads its feature state from the forceUpdate switch. The experiment-sync fake
     * records "name firstArg" and completes. The onboarding-skipped flag emits the
     * onboardingSkipped switch once per observation.
     */
    private val launchSetupUseCase = LaunchSetupUseCase(
        UpdateConfigurationsUseCase(
            RefreshAccessTokenUseCase(accessTokenRepository, CurrentEndpointHelper(fake())),
            configurationRepository,
        ),
        UpdateTrackingAndCrmUseCase(
            IsUserLoggedInUseCase(accessTokenRepository, customerRepository),
            UpdateTrackingInfoUseCase(
                configurationRepository,
                customerRepository,
                FirebaseAnalyticsHelper(FirebaseAnalyticsProvider(context)),
                TrackingDataCollector(prefs),
            ),
            UpdateCrmUserAttributesUseCase(configurationRepository, customerRepository, fake()),
        ),
        ForceUpdateUseCase(
            configurationRepository,
            appVersionProvider,
            UniversalToggle(
                fake { name, _ -> if (name == "readFeatureStateForKey") forceUpdate else error(name) },
                emptySet(),
                VersionChecker(appVersionProvider),
            ),
        ),
        FetchCustomerUseCase(configurationRepository, customerRepository),
        SyncExperimentProfileUseCase(
            { country.code },
            fake { name, args -> calls += "$name ${args[0]}"; Completable.complete() },
            fake(),
        ),
        userSessionState,
        WasOnboardingSkippedFlag(fake { name, _ -> if (name == "observe") Observable.just(onboardingSkipped) else error(name) }),
    )

    /**
     * Adds "logout" to the same list as the view calls, so a logout can be asserted in place of a
     * routing call.
     */
    private val logoutNotifier = LogoutNotifier().apply {
        setLoggedOutListener(object : LogoutNotifier.LoggedOutListener {
            override fun onLogout(isUserAction: Boolean) {
                calls += "logout"
            }
        })
    }

    /**
     * The Tracer's factory returns a Trace fake that copies putAttribute key/value pairs into
     * traceAttributes and answers every other call with null.
     */
    private val presenter = LaunchPresenter(
        Tracer(fake { _, _ -> fake<Trace> { name, args -> if (name == "putAttribute") traceAttributes[args[0] as String] = args[1] as String; null } }),
        logoutNotifier,
        DeepLinkRouteFactory(
            DeepLinkParser(fake<Environment>(), emptyList(), fake(), DeepLinkUriMatcher("zendemex")),
            userSessionState,
            fake(),
            fake(),
        ),
        SendInformationUseCase(
            SendTrackingInformationUseCase(
                object : com.zendemex.data.customer.AdvertisingIdProvider(context) {
                    override fun getIdSingle(): Single<String> = Single.just("")
                },
                fake(),
            ),
            customerRepository,
            fake { name, _ -> if (name == "getCustomerAttributes") Single.just(emptyMap<String, Any>()) else error(name) },
            fake { _, _ -> Completable.complete() },
        ),
        GetSubscriptionsInfoUseCase(
            fake { name, _ ->
                if (name != "getAllSubscriptions") error(name)
                // When the switch is set, subscription loading fails. Otherwise it yields one
                // subscription, which is reported as user_type "user_single_subscription".
                if (subscriptionsFail) Observable.error<List<Subscription>>(IOException("offline"))
                else Observable.just(listOf(Gson().fromJson("""{"id":"s1"}""", Subscription::class.java)))
            },
        ),
        DetectSydalioFailureUseCase(
            prefs,
            fake { name, args -> if (name == "getString" && !translationMissing) "translated" else args[0] },
        ),
        launchSetupUseCase,
        IsGuestHomeRevampEnabledUseCase(fake { _, _ -> guestHomeRevamp }),
    )

    /**
     * Records the view method name followed by its first argument, if any.
     */
    private val view = fake<LaunchContract.View> { name, args -> calls += listOfNotNull(name, args.firstOrNull()).joinToString(" "); null }

    @Before
    fun immediateSchedulers() {
        // Runs IO and main-thread work in place, so every effect of launch() has happened by the
        // time it returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Restores the global schedulers so they don't leak into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The order is create, configure, then attach. The same presenter instance is relaunched
     * within a test, and the returned list is the live calls list, which tests clear between
     * launches.
     */
    private fun launch(tab: NavigationTabId = NavigationTabId.EXPLORE): List<String> {
        presenter.onViewCreated()
        presenter.setupWith(goToMain = false, defaultTab = tab, deepLinkModel = null)
        presenter.attachView(view)
        return calls
    }

    @Test
    fun `a signed-in customer goes to the main screen on the tab asked for`() {
        signedIn = true
        // The experiment profile syncs before routing, and the requested EXPLORE tab is kept.
        assertEquals(listOf("syncExperimentData DE-42", "showMainScreen EXPLORE"), launch())
        assertEquals("user_single_subscription", traceAttributes["user_type"])
    }

    @Test
    fun `a guest goes to onboarding until it was skipped, then to main, and to home with the guest home revamp`() {
        // A guest who has not skipped onboarding is sent to it and is traced as "fresh".
        assertEquals(listOf("showOnBoardingScreen"), launch())
        assertEquals("fresh", traceAttributes["user_type"])

        onboardingSkipped = true
        calls.clear()
        // The same presenter, relaunched after a skip, goes to main on the requested tab.
        assertEquals(listOf("showMainScreen EXPLORE"), launch())

        guestHomeRevamp = true
        calls.clear()
        // With the revamp on, a guest lands on HOME even though EXPLORE was requested, and is
        // traced as "guest".
        assertEquals(listOf("showMainScreen HOME"), launch())
        assertEquals("guest", traceAttributes["user_type"])
    }

    @Test
    fun `a forced update stops the launch before any routing`() {
        signedIn = true
        forceUpdate = FeatureToggleState.ENABLED
        // The force-update flow replaces routing. The sync still runs first because it belongs to
        // setup.
        assertEquals(listOf("syncExperimentData DE-42", "startForceUpdateFlow"), launch())
    }

    @Test
    fun `a customer whose subscriptions can't be loaded is logged out`() {
        signedIn = true
        subscriptionsFail = true
        // The subscription error ends in a logout instead of a routing call.
        assertEquals(listOf("syncExperimentData DE-42", "logout"), launch())
    }

    @Test
    fun `a missing translation relaunches the app once per failure streak`() {
        translationMissing = true
        // The first launch with missing translations logs and relaunches the app, and onboarding
        // still follows.
        assertEquals(listOf("logSydalioInfo", "relaunchApp", "showOnBoardingScreen"), launch())
        calls.clear()
        // The second launch, on the same presenter and prefs, logs again but does not relaunch a
        // second time.
        assertEquals(listOf("logSydalioInfo", "showOnBoardingScreen"), launch())
    }
}
