/*
 * Builds the web browser view model from real use cases over reflective fakes, opens one host-less
 * page and checks the UI state, the action events and the side effects recorded in `calls`. Most
 * fakes answer only the method names they list and throw with the name otherwise, so a new
 * dependency call fails with the method's name. IO and main-thread Rx schedulers are swapped for
 * trampoline before each test and reset after it. The main looper is idled after each step that
 * posts work, so every assertion sees finished work.
 */
package com.zendemex.features.webbrowser.ui

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.model.DefaultUserSessionState
import com.zendemex.auth.usecase.DefaultRefreshClientTokenUseCase
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.webbrowser.domain.GetWebViewAccessTokenUseCase
import com.zendemex.features.webbrowser.domain.WebStorageRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.web.WebViewTrackingHelper
import com.zendemex.weburl.WebViewUrlGenerator
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app web browser: its view model as the Hilt component builds it, with the real web-view token use case, URL
 * generator and tracking helper, over faked configuration, token storage, network, analytics and web storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBrowserTest {

    /**
     * Creates a dynamic proxy for interface T, and every call goes to `answer` with the method
     * name and its arguments, or an empty array when there are none. The default answer throws
     * with the method name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Shared ordered log of side effects: screen opens, analytics labels and storage clears.
     */
    private val calls = mutableListOf<String>()

    /**
     * The configuration sets only the website base URL, which supplies the host of the expected
     * URL. The third country value shows up as the locale query parameter.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson("""{"website":{"url":"https://www.zendemex.test"}}""", Configurations::class.java)
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    /**
     * The customer token is reported invalid and the stored authentication is a client token, so
     * the view model is expected to end up with the guest token.
     */
    private val tokens = fake<AccessTokenRepository> { name, _ ->
        when (name) {
            "isCustomerAccessTokenValid" -> false
            "getAuthentication" -> Authentication("guest-token", "refresh", isExpired = false, isClient = true)
            else -> error(name)
        }
    }
    /**
     * getBrand is the only call the build config accepts.
     */
    private val buildConfig = fake<BuildConfigProvider> { name, _ -> if (name == "getBrand") "zendemex" else error(name) }

    private val viewModel = WebBrowserViewModel(
        GetWebViewAccessTokenUseCase(DefaultUserSessionState(tokens), tokens, DefaultRefreshClientTokenUseCase(CurrentEndpointHelper(fake()), tokens)),
        WebViewUrlGenerator(config, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true)),
        object : StringProvider by StringProvider {
            // Prefixes the key, so the title assertion can tell that the localised key was passed
            // through unchanged.
            override fun getString(key: String) = "text:$key"
        },
        object : WebStorageRepository {
            // Logs the clear, so the test can check that it happens on destroy and only then.
            override fun clearData() { calls += "clear storage" }
        },
        WebViewTrackingHelper(
            fake { name, args -> if (name == "send") calls += "event ${(args[0] as AnalyticsEvent).parameters["event_label"]}" else error(name) },
            fake { name, args ->
                when (name) {
                    "sendOpenScreenEvent" -> calls += "open ${args[0]}"
                    "getScreenName" -> "Order History"
                    else -> error(name)
                }
            },
        ),
        fake { name, _ -> if (name == "getInternetConnectedObservable") Observable.just(true) else error(name) },
        buildConfig,
    )

    @Before
    fun setUp() {
        // Trampoline runs IO and main-thread work on the calling thread, so the state is already
        // set when init returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting stops the trampoline handlers from leaking into other tests in the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun open() {
        // The host-less path and its page query are expected to be joined to the website host.
        // cleanTheWebStorageOnDestroy makes onDestroy clear the web storage.
        viewModel.init(
            WebBrowserInitParams(
                BrowserUrl.HostLess("/my-account/order-history", mapOf("page" to "2")),
                Title.Localised("orderhistory.title"),
                mapOf("X-Channel" to "app"),
                "Order History",
                cleanTheWebStorageOnDestroy = true,
            )
        )
        // Runs anything init posted to the main looper before the test reads state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `opens the page on the website with the guest token, tracks the screen and clears storage at the end`() {
        open()
        val state = viewModel.uiState.value
        // The locale parameter comes before page in the expected string, so this assertion depends
        // on query order.
        assertEquals("https://www.zendemex.test/my-account/order-history?locale=de-DE&page=2", state.url)
        assertEquals("text:orderhistory.title", state.title)
        assertEquals(mapOf("X-Channel" to "app"), state.headers)
        assertEquals("guest-token", state.accessToken)
        assertFalse(state.inProgress)
        assertFalse(state.noInternet)
        // LoadUrl is expected to be the action event left after init.
        assertEquals(WebBrowserEvent.LoadUrl, viewModel.actionEvent.value)

        viewModel.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onDestroy()
        // onStart logs the screen open and onDestroy clears storage, in that order. No analytics
        // event is expected on this path.
        assertEquals(listOf("open Order History", "clear storage"), calls)
    }

    @Test
    fun `a screen started a second time with no other event between tracks the open screen again`() {
        open()
        viewModel.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        // Two starts with nothing between them give two opens, so a repeated start is tracked
        // again rather than skipped.
        assertEquals(listOf("open Order History", "open Order History"), calls)
    }

    @Test
    fun `app routes on the brand's site become deep links, other links load, and http errors of the order history are tracked`() {
        open()
        // A real WebView from the Robolectric application, used only as an argument to the client
        // calls.
        val webView = WebView(RuntimeEnvironment.getApplication())

        // true means the client handles the URL itself, and for this settings path it emits a
        // deep-link event with the same URL. The recipes path returns false and so loads in the
        // web view.
        assertTrue(viewModel.baseWebClient.processUrlOverriding(webView, "https://www.zendemex.test/settings/plan/"))
        assertEquals(WebBrowserEvent.NavigateToDeeplink("https://www.zendemex.test/settings/plan/"), viewModel.actionEvent.value)
        assertFalse(viewModel.baseWebClient.processUrlOverriding(webView, "https://www.zendemex.test/recipes"))

        // An HTTP error on the order history page is expected to send one analytics event labelled
        // with that page's URL.
        viewModel.webClientCallback.onHttpError(webView, 503, "Unavailable", "https://www.zendemex.test/my-account/order-history")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("event https://www.zendemex.test/my-account/order-history"), calls)
    }
}
