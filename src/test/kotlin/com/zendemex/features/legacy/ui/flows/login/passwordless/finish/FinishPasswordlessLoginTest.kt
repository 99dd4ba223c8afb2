/*
 * Runs the whole magic-link login through FinishPasswordlessLoginViewModel with the real reducer,
 * effect handler, middleware and use cases, and fakes the repositories, analytics and a few other
 * collaborators. The fakes append method names to calls and sent event names to tracked, so the
 * tests can check both what ran and in what order. The token fake reads previousSession and
 * magicLink at call time, so a test sets them before calling finish(). Under the trampoline rule,
 * finish() reads the single effect right after sending one LoginWithMagicLinkParams intent.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import android.app.Application
import com.google.gson.Gson
import com.zendemex.androidapp.deeplink.AppDeeplinkIntentFactory
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule
import com.zendemex.auth.AuthTrackingHelper
import com.zendemex.auth.api.domain.model.MagicLinkAuthentication
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.data.customer.CustomerAttributes
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.di.DeepLinkParserModule
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.deeplink.navigation.route.DeepLinkIntentRoute
import com.zendemex.deeplink.path.FallbackPath
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule
import com.zendemex.features.legacy.features.logout.LogoutUseCase
import com.zendemex.features.legacy.ui.flows.launch.WasOnboardingSkippedFlag
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.middleware.LoginWithMagicLinkMiddleware
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.FinishLoginWithMagicLinkUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetConfigurationForUserUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCountryForUserLocaleUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCreditsAndFreebiesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerAttributesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.InitCustomerInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffect
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffectHandler
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent
import com.zendemex.features.passwordlesslogin.finish.ui.reducer.FinishPasswordlessLoginReducer
import com.zendemex.localisation.CachedStringProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Finishing the passwordless login from the magic link: the screen's view model with the app's middleware,
 * finish-login use case, logout use case, customer-info use cases and deep-link route factory as the Hilt
 * component builds them; the token, customer, configuration and subscription repositories, analytics and the
 * work scheduler are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinishPasswordlessLoginTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * An ordered log of fake calls that is never cleared within a test, so a second finish()
     * appends to it.
     */
    private val calls = mutableListOf<String>()
    private val tracked = mutableListOf<Any?>()
    /**
     * What the token fake returns for isCustomerAccessTokenValid; the second test sets it to true.
     */
    private var previousSession = false
    /**
     * The default link result has an inbox deep link and no public id.
     */
    private var magicLink: Single<MagicLinkAuthentication> = Single.just(MagicLinkAuthentication("zendemex://inbox", null))

    /**
     * Logs the link lookup with its first argument, the params map, which prints as {token=t-1}.
     * doOnSubscribe logs on every subscription, and the save is logged only when its Completable
     * runs. getAuthentication answers null, and any other method throws, which fails on unexpected
     * calls.
     */
    private val tokens = fake<AccessTokenRepository> { name, args ->
        when (name) {
            "getAuthenticationForMagicLink" -> magicLink.doOnSubscribe { calls += "magic link ${args[0]}" }
            "isCustomerAccessTokenValid" -> previousSession
            "getAuthentication" -> null
            "savePasswordlessAuthentication" -> Completable.fromAction { calls += "save session" }
            else -> error(name)
        }
    }
    /**
     * Every configuration call throws an IllegalStateException named after the method.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ -> error(name) }
    /**
     * Each customer call is logged as "customer <method>" and answers with a failing stream, yet
     * the success test still expects the next screen.
     */
    private val customers = fake<CustomerRepository> { name, _ ->
        calls += "customer $name"
        Observable.error<Any>(IOException("offline"))
    }
    /**
     * Keeps only the name of each event passed to send; every call returns null.
     */
    private val analytics = fake<com.zendemex.tracking.HFAnalytics> { name, args ->
        if (name == "send") tracked += (args[0] as AnalyticsEvent).eventName
        null
    }
    private val screens = fake<com.zendemex.tracking.ScreenNameTracker> { _, _ -> "Login" }
    private val session = fake<UserSessionState> { _, _ -> true }
    /**
     * getBrand answers "zendemex", and every other call returns null.
     */
    private val build = fake<BuildConfigProvider> { name, _ -> if (name == "getBrand") "zendemex" else null }
    private val intents = AppDeeplinkIntentFactory(context)
    /**
     * A real SharedPrefsHelper under the name "finish", shared by both TrackingDataCollector
     * instances.
     */
    private val prefs = SharedPrefsHelper(context, "finish", Gson())

    /**
     * Builds a fresh view model on each call over the same fakes, so logs and prefs carry over.
     * The fifth LogoutUseCase argument logs its method names, which is where cancelAllWork comes
     * from. The credits and subscriptions fakes log their method names and answer 1 and an empty
     * list. The customer-attributes fake logs "public id" and returns fixed attributes.
     */
    private fun viewModel() = FinishPasswordlessLoginViewModel(
        FinishPasswordlessLoginReducer(),
        FinishPasswordlessLoginEffectHandler(),
        LoginWithMagicLinkMiddleware(
            FinishLoginWithMagicLinkUseCase(
                tokens,
                LogoutUseCase(
                    emptySet(), emptySet(), FirebaseAnalyticsProvider(context),
                    ThirdPartyLibsModule().provideGoogleClient(context, CurrentEndpointHelper(fake { _, _ -> Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/gw/") })),
                    fake { name, _ -> calls += name; null },
                    WasOnboardingSkippedFlag(fake()), fake(), tokens, fake(),
                ),
                GetCustomerRelatedInfoUseCase(
                    InitCustomerInfoUseCase(
                        SendTrackingInformationUseCase(object : AdvertisingIdProvider(context) {
                            // Overridden so the id is a fixed value and the parent's lookup never
                            // runs.
                            override fun getIdSingle(): Single<String> = Single.just("")
                        }, fake { _, _ -> Completable.complete() }),
                        FetchCustomerUseCase(configuration, customers),
                        GetCustomerAttributesUseCase(fake()),
                        SyncExperimentProfileUseCase({ "DE" }, fake(), analytics),
                        GetConfigurationForUserUseCase(
                            LanguageHelper(object : CachedStringProvider, StringProvider by StringProvider {
                                // This is the only member given a body; all other StringProvider
                                // members delegate to the StringProvider object.
                                override fun cleanCache() = Unit
                            }),
                            configuration,
                            GetCountryForUserLocaleUseCase(configuration),
                            UpdateTrackingInfoUseCase(configuration, customers, FirebaseAnalyticsHelper(FirebaseAnalyticsProvider(context)), TrackingDataCollector(prefs)),
                            fake(),
                        ),
                        UpdateCrmUserAttributesUseCase(configuration, customers, fake()),
                        fake(),
                    ),
                    GetCreditsAndFreebiesUseCase(fake { name, _ -> calls += name; Observable.just(1) }),
                    GetSubscriptionsInfoUseCase(fake { name, _ -> calls += name; Observable.just(emptyList<Any>()) }),
                ),
                fake<CustomerAttributesRepository> { _, _ -> calls += "public id"; CustomerAttributes(emptyMap(), "1.0", "0.9", 0L, "pub-1") },
                RestartAppHandler(),
                context,
            ),
            DeepLinkRouteFactory(
                DeepLinkParserModule().provideDeepLinkParser(
                    context, session, build, FallbackPath(intents, fake()), configuration,
                    DeeplinksModule().providePaths(intents, DeeplinksModule().provideVoucherProcessor(fake(), fake())),
                ),
                session,
                build,
                fake(),
            ),
            LoginTrackingHelper(analytics, screens),
            DeepLinkModel.Builder(fake(), build),
            AuthTrackingHelper(analytics, screens, TrackingDataCollector(prefs)),
        ),
    )

    @get:Rule
    val rx = RxTrampolineRule(computation = true)

    private fun finish(): FinishPasswordlessLoginEffect {
        val model = viewModel()
        // Subscribed before the intent is sent, so the effect can't be emitted unseen.
        val effects = model.effects.test()
        model.userIntent(FinishPasswordlessLoginIntent.LoginWithMagicLinkParams(mapOf("token" to "t-1")))
        // single() fails the test if no effect or more than one effect was emitted.
        return effects.values().single()
    }

    @Test
    fun `the magic link signs the customer in, loads their data and opens the page the link was for`() {
        // The link's inbox address becomes a DeepLinkIntentRoute whose intent carries the target
        // under "DEEP_LINK".
        val next = (finish() as FinishPasswordlessLoginEffect.OpenNextScreen).route as DeepLinkIntentRoute
        assertEquals(DeepLinkTarget.BottomTab(tab = MainRoute.NavigationTabId.INBOX), next.intent.getSerializableExtra("DEEP_LINK"))
        // The session is saved right after the link lookup, with nothing logged before or between
        // them.
        assertEquals(listOf("magic link {token=t-1}", "save session"), calls.take(2))
        // The customer-info step called the subscriptions and credits sources, in any order.
        assertEquals(true, listOf("getAllSubscriptions", "getHelloCredits", "getFreebieCount").all { it in calls })
        assertEquals(true, "Login_Success" in tracked)
        // With no previous session, no activity is started.
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun `a link opened over another customer's session logs that one out and restarts the app, and a refused link shows the error`() {
        previousSession = true
        // Another session exists, and the link brings a public id but no deep link.
        magicLink = Single.just(MagicLinkAuthentication(null, "pub-2"))
        // Without a deep link, the next-screen effect carries no route.
        assertEquals(FinishPasswordlessLoginEffect.OpenNextScreen(null), finish())
        // This is the exact list: logout's cancelAllWork runs between the lookup and the save, and
        // because a public id was given, no customer, credits or "public id" calls are logged.
        assertEquals(listOf("magic link {token=t-1}", "cancelAllWork", "save session"), calls)
        // The restart opens the app on the HOME tab, passed by its enum name.
        assertEquals(MainRoute.NavigationTabId.HOME.name, shadowOf(context).nextStartedActivity.getStringExtra("BUNDLE_TAB_ID"))

        // A failing lookup run through a new view model; calls keeps growing but is not checked
        // again.
        magicLink = Single.error(IOException("expired"))
        assertEquals(FinishPasswordlessLoginEffect.OpenErrorScreen, finish())
    }

    @Test
    fun `a link without a public id takes it from the customer saved by this login`() {
        finish()
        // The customer attributes are read only after the session is saved.
        assertEquals(true, calls.indexOf("public id") > calls.indexOf("save session"))
    }
}
