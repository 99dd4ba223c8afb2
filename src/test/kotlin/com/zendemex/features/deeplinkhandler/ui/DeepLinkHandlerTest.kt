/*
 * Builds the real deep-link presenter, with real use cases, parser, paths and route factory, and
 * attaches a fake view that records every call. Each test changes the mutable fields below and
 * then calls open. open feeds a VIEW intent to onActivityCreated and returns the single thing the
 * view was handed: a route, a string argument, or the name of a no-argument method. The fakes read
 * these fields on every call, so a change made between two open calls affects the next link.
 */
package com.zendemex.features.deeplinkhandler.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.zendemex.androidapp.deeplink.AppDeeplinkIntentFactory
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Country
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.di.DeepLinkParserModule
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.deeplink.navigation.route.DeepLinkIntentRoute
import com.zendemex.deeplink.navigation.route.LoginFromDeepLinkRoute
import com.zendemex.deeplink.path.FallbackPath
import com.zendemex.domain.init.RefreshAccessTokenUseCase
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.deeplinkhandler.domain.DeeplinkHandlerTrackingHelper
import com.zendemex.features.deeplinkhandler.domain.usecase.GetConfigurationValidityUseCase
import com.zendemex.features.deeplinkhandler.domain.usecase.GetRedirectedUrlUseCase
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule
import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingDatasource
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Opening a deep link: the deep-link handler's presenter as the Hilt component builds it, with the app's
 * parser and legacy paths, the route factory and the configuration, force-update and redirect use cases;
 * the configuration and token repositories, the session and the e-mail redirect server are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {

    @get:Rule
    val rx = RxTrampolineRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The session fake returns this value for any call. Setting it to false makes the next link go
     * through login when that link needs it.
     */
    private var signedIn = true
    private var forceUpdate = FeatureToggleState.DISABLED
    /**
     * This value is spliced into the configuration JSON each time that JSON is read. Any locale
     * other than the one matching the loaded country makes the next link restart at the launch
     * screen.
     */
    private var configLocale = "de-DE"
    /**
     * When this is true, loadConfiguration fails with an IOException instead of returning the
     * configurations.
     */
    private var offline = false
    /**
     * Cleared by every open, so it only ever holds the view calls caused by one link.
     */
    private val shown = mutableListOf<Any>()

    /**
     * The getter parses the JSON again on every access, so changes to configLocale reach every
     * later call. The appForceUpdate feature is enabled in every configuration, so the forceUpdate
     * toggle alone decides whether the force-update check sends the link to the launch screen.
     */
    private val configInfo get() = Gson().fromJson(
        """{"configurations":{"locale":{"key":"$configLocale"},"features":{"appForceUpdate":{"enabled":true,"minSupportedVersion":"999.0.0"}}},"source":"REMOTE"}""",
        ConfigInfo::class.java,
    )
    /**
     * Calls this fake does not list fail with error(name), so any new repository call shows up as
     * a failure that names the method.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "loadCountry" -> Single.just(Country("DE", "de", "de-DE"))
            "loadConfiguration" -> if (offline) Single.error<Any>(IOException("offline")) else Single.just(configInfo.configurations)
            "getConfigurationInfo" -> configInfo
            "getConfiguration" -> configInfo.configurations
            else -> error(name)
        }
    }
    private val session = fake<UserSessionState> { _, _ -> signedIn }
    /**
     * Only the brand is given a value. Any other build property comes back as null.
     */
    private val build = fake<BuildConfigProvider> { name, _ -> if (name == "getBrand") "zendemex" else null }
    private val analytics = fake<HFAnalytics>()
    private val screens = fake<ScreenNameTracker> { _, _ -> "Deep link" }
    private val intents = AppDeeplinkIntentFactory(context)
    private val appVersion = AppVersionProvider(context)

    private val presenter = DeepLinkHandlerPresenter(
        UpdateConfigurationsUseCase(
            RefreshAccessTokenUseCase(fake<AccessTokenRepository> { _, _ -> true }, CurrentEndpointHelper(fake())),
            configuration,
        ),
        GetConfigurationValidityUseCase(configuration),
        DeepLinkRouteFactory(
            DeepLinkParserModule().provideDeepLinkParser(
                context, session, build, FallbackPath(intents, fake()), configuration,
                DeeplinksModule().providePaths(intents, DeeplinksModule().provideVoucherProcessor(fake(), fake())),
            ),
            session,
            build,
            fake(),
        ),
        ForceUpdateUseCase(configuration, appVersion, UniversalToggle(fake { _, _ -> forceUpdate }, emptySet(), VersionChecker(appVersion))),
        GetRedirectedUrlUseCase(fake { _, args ->
            object : HttpURLConnection(args[0] as URL) {
                // The redirect use case only ever sees this Location header. So an e-mail campaign
                // link resolves to the app's inbox link without going to the network.
                override fun getHeaderField(name: String) = if (name == "Location") "zendemex://inbox" else null
                // connect and disconnect do nothing, so the connection never opens a socket.
                override fun connect() = Unit
                override fun disconnect() = Unit
                override fun usingProxy() = false
            }
        }),
        DeeplinkHandlerTrackingHelper(screens, analytics),
        CrmAnalyticsTrackingHelper(analytics),
        WebViewTrackingHelper(analytics, screens),
        AdjustInternalTrackingHelper(screens, AdjustInternalTrackingDatasource(SharedPrefsHelper(context, "adjust", Gson())), analytics),
    ).apply {
        // Records each view call: its first argument if it has one, otherwise the method's own
        // name. This is how both routes and no-argument calls such as showInAppReview end up in
        // shown.
        attachView(fake { name, args -> shown += if (args.isEmpty()) name else args[0]!!; null })
    }

    private fun open(link: String): Any {
        shown.clear()
        // open reads shown right after onActivityCreated returns. The presenter's work therefore
        // has to finish within that call for the result to be seen.
        presenter.onActivityCreated(DeepLinkModel.Builder(fake(), build).fromIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        // single() fails when a link causes no view call, or more than one.
        return shown.single()
    }

    /**
     * Reads the parsed target that the route's intent carries under the DEEP_LINK extra.
     */
    private fun Route.target(): Any? = (this as DeepLinkIntentRoute).intent.getSerializableExtra("DEEP_LINK")

    @Test
    fun `a link opens its screen in the app, through login first when the screen needs a signed-in customer`() {
        val inbox = open("zendemex://inbox") as Route
        assertEquals(DeepLinkTarget.BottomTab(tab = MainRoute.NavigationTabId.INBOX), inbox.target())
        // The route also keeps the original link under the URL extra.
        assertEquals("zendemex://inbox", (inbox as DeepLinkIntentRoute).intent.getStringExtra("URL"))

        assertTrue(open("zendemex://settings/plan") is DeepLinkIntentRoute)
        signedIn = false
        // Signed out, the same settings link becomes a login route that carries the link, so it
        // can be opened once login is done.
        val login = open("zendemex://settings/plan") as LoginFromDeepLinkRoute
        assertEquals("zendemex://settings/plan", login.uri)
        // The inbox link still opens directly while signed out, so only some targets need login.
        assertTrue(open("zendemex://inbox") is DeepLinkIntentRoute)
    }

    @Test
    fun `e-mail campaign links follow their redirect, review links ask for a review, and an outdated app or configuration starts over`() {
        // For a campaign link the view receives the link resolved from the Location header, not a
        // route.
        assertEquals("zendemex://inbox", open("https://click.zendemex.test/ls/abc"))
        assertEquals("showInAppReview", open("zendemex://requestAppStoreReview"))

        configLocale = "fr-FR"
        // Only the locale differs from the working setup, and that alone sends the link to the
        // launch screen.
        assertEquals("openLaunchScreen", open("zendemex://inbox"))
        // Restoring the locale leaves the force-update toggle as the only thing changed for the
        // next link.
        configLocale = "de-DE"
        forceUpdate = FeatureToggleState.ENABLED
        assertEquals("openLaunchScreen", open("zendemex://inbox"))
    }

    @Test
    fun `a link opened while the configuration cannot be loaded starts over at the launch screen`() {
        offline = true
        // A failed configuration load sends the link to the launch screen instead of letting the
        // failure reach the test.
        assertEquals("openLaunchScreen", open("zendemex://inbox"))
    }
}
