/*
 * Drives the change-payment presenter through the workflows a web page loads and the actions it
 * posts back. Configuration, tokens, eligibility, network, tracing and the view are local proxy
 * fakes. The configuration holds only the `payment_cipr` link, so the "cams" workflow builds a
 * retry URL while the wallet flow finds no link. Mutable fields change the fakes' answers between
 * steps: `loaded` makes configuration loading fail and `eligibility` picks the top-up destination.
 * `shown` records view calls and `flowTypes` records the trace's flow attributes.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import android.app.Application
import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.braintreenativepaymentmethod.IsBraintreeNativeChangePaymentMethodEnabled
import com.zendemex.domain.cpmpaymentmethods.usecase.IsNativeChangePaymentMethodEnabledUseCase
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Trace
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.test.RxTrampolineRule
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import com.zendemex.weburl.WebViewUrlGenerator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Changing the payment method in the web page: the screen's presenter with the component's use cases, URL
 * generator, error handler and tracer. Configuration, token, payment and performance back ends, the network,
 * analytics and the view are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentTest {

    /**
     * One entry per view call, formatted as its method name and arguments joined by spaces.
     */
    private val shown = mutableListOf<String>()
    /**
     * The second argument of every `putAttribute` on any trace the tracer starts.
     */
    private val flowTypes = mutableListOf<Any?>()
    /**
     * The first test shows the placeholders filled in: `[SUBSCRIPTIONID]` becomes sub-1,
     * `[WORKFLOW]` becomes cams and `[HFWEEK]` becomes 2026-W51, with `&locale=de-DE` appended
     * after them.
     */
    private val links = """"payment_cipr":"/payment-retry/[SUBSCRIPTIONID]?workflow=[WORKFLOW]&week=[HFWEEK]""""
    /**
     * While null, `loadConfiguration` parses a fresh configuration when subscribed; a test sets it
     * to an error to fail the load.
     */
    private var loaded: Single<Configurations>? = null
    /**
     * The answer of the top-up eligibility back end, replaced between the redirection steps.
     */
    private var eligibility: Single<TopUpEligibilityDetails> = Single.just(TopUpEligibilityDetails.NotEligible)

    /**
     * A Java proxy cannot return null from a method declared to return a primitive `boolean`,
     * because unboxing would throw. A null answer for such a method is therefore replaced by
     * false; for example, an unanswered `isEnabled` gives false. Methods of every other return
     * type get the answer unchanged.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: false.takeIf { method.returnType == Boolean::class.javaPrimitiveType }
        } as T

    /**
     * `features` is empty, so nothing in it is set.
     */
    private fun configuration() =
        Gson().fromJson("""{"website":{"url":"https://www.zendemex.test","links":{$links}},"features":{}}""", Configurations::class.java)

    /**
     * Names not matched answer null, or false for Boolean methods, by the rule in `fake`.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> configuration()
            "loadConfiguration" -> loaded ?: Single.fromCallable(::configuration)
            "getCountry" -> Country("DE", "de", "de-DE")
            "loadCountry" -> Single.just(Country("DE", "de", "de-DE"))
            else -> null
        }
    }
    /**
     * "token-1" is the token that the retry URL is loaded with.
     */
    private val tokens = fake<AccessTokenRepository> { name, _ ->
        if (name == "getAuthentication") Authentication("token-1", "refresh", false, false) else null
    }
    /**
     * Shared by the retry-URL and wallet-URL use cases, so both resolve links against the same
     * configuration.
     */
    private val webUrl = GetWebUrlUseCase(WebViewUrlGenerator(config, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true)))
    /**
     * Built over an all-default fake and an empty set, and passed to both native-payment checks.
     */
    private val toggle = UniversalToggle(fake(), emptySet(), VersionChecker(AppVersionProvider(ContextWrapper(null))))
    /**
     * The connectivity fake's observable never emits, and any other call to it answers true. Every
     * trace the tracer is given records the value of each `putAttribute` call into `flowTypes`.
     */
    private val presenter = ChangePaymentPresenter(
        DevSettings(),
        ErrorHandler(fake(), StringProvider),
        GetPaymentRetryUrlUseCase(config, webUrl, tokens),
        GetPaymentWalletUrlAndAccessTokenUseCase(
            fake(), config, tokens, webUrl,
            IsBraintreeNativeChangePaymentMethodEnabled(config, toggle), IsNativeChangePaymentMethodEnabledUseCase(config, toggle),
        ),
        GetTopUpEligibilityDetailsUseCase(fake { _, _ -> eligibility }),
        LoadChangePaymentMethodTraceFlow(),
        fake { name, _ -> if (name == "getInternetConnectedObservable") Observable.never<Boolean>() else true },
        Tracer(fake { _, _ -> fake<Trace> { name, args -> null.also { if (name == "putAttribute") flowTypes += args[1] } } }),
        WebViewTrackingHelper(fake(), fake()),
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun immediateSchedulers() {
        // Replaces the view after construction, so every later view call lands in `shown`.
        presenter.attachView(fake { name, args -> null.also { shown += listOf(name, *args).joinToString(" ") } })
    }

    /**
     * Returns `shown` itself, not a copy. Each result must therefore be asserted before the next
     * `calls` clears it.
     */
    private fun calls(action: () -> Unit): List<String> {
        shown.clear()
        action()
        return shown
    }

    @Test
    fun `a charge-at-meal-selection workflow opens the retry page for the subscription and week with the token`() {
        // The "cams" workflow shows progress, loads the retry page with the token, then sets
        // web-view debugging to false.
        assertEquals(
            listOf(
                "showProgress true",
                "loadUrlWithAccessToken https://www.zendemex.test/payment-retry/sub-1?workflow=cams&week=2026-W51&locale=de-DE token-1",
                "enableWebViewDebugging false",
            ),
            calls { presenter.onWorkFlowLoaded("sub-1", "2026-W51", "cams") },
        )
    }

    @Test
    fun `a new intent to the open screen loads the retry page for its own subscription and week`() {
        val app = RuntimeEnvironment.getApplication()
        // The activity is only built, not created, so nothing is loaded before its presenter is
        // replaced by the test's one.
        val screen = Robolectric.buildActivity(
            ChangePaymentMethodActivity::class.java, ChangePaymentMethodActivity.newIntent(app, "sub-1", "2026-W51", "cams"),
        )
        screen.get().presenter = presenter
        // The new intent's sub-2 and 2026-W52 replace the ones the activity was built with.
        assertEquals(
            listOf(
                "showProgress true",
                "loadUrlWithAccessToken https://www.zendemex.test/payment-retry/sub-2?workflow=cams&week=2026-W52&locale=de-DE token-1",
                "enableWebViewDebugging false",
            ),
            calls { screen.newIntent(ChangePaymentMethodActivity.newIntent(app, "sub-2", "2026-W52", "cams")) },
        )
    }

    @Test
    fun `the wallet page fails quietly without its link and with a message when the configuration fails`() {
        // Without a wallet link in the configuration, progress is shown and then hidden, with no
        // load and no message.
        assertEquals(listOf("showProgress true", "showProgress false"), calls { presenter.onWorkFlowLoaded("sub-1", "2026-W51", "unknown") })
        // From here on, `loadConfiguration` fails on subscription.
        loaded = Single.error(IOException("offline"))
        // A failed configuration load adds an error message, given by its string key, after
        // progress is hidden.
        assertEquals(
            listOf("showProgress true", "showProgress false", "showError toast_error_has_occurred_try_later"),
            calls { presenter.onWorkFlowLoaded("sub-1", "2026-W51", "top-up-check-balance") },
        )
    }

    @Test
    fun `the page's redirections close with the stored subscription, open the native drawer or the top-up by eligibility`() {
        // The stored subscription id is the one later used by the native drawer and by the success
        // close.
        presenter.onMobileActionEventReceived(WebViewAction.Store(WebViewAction.Info.SubscriptionId("sub-7")))
        val redirect = { direction: WebViewAction.Direction -> calls { presenter.onMobileActionEventReceived(WebViewAction.Redirection(direction)) } }

        assertEquals(listOf("navigateToNativePaymentMethods sub-7"), redirect(WebViewAction.Direction.INITIATE_NATIVE_CHANGE_PAYMENT_METHODS))
        // `NotEligible` leads to the error destination.
        assertEquals(listOf("navigateToTopUp ${TopUpWalletRoute.Destination.TOP_UP_ERROR}"), redirect(WebViewAction.Direction.LAUNCH_TOP_UP))
        eligibility = Single.error(IOException("offline"))
        // A failed eligibility lookup also leads to the error destination.
        assertEquals(listOf("navigateToTopUp ${TopUpWalletRoute.Destination.TOP_UP_ERROR}"), redirect(WebViewAction.Direction.LAUNCH_TOP_UP))
        eligibility = Single.just(TopUpEligibilityDetails.Eligible(emptyList(), Payment.EMPTY, "10%", pendingTopUp = true, status = "ok"))
        // Eligible with a top-up pending leads to processing; eligible with none pending leads to
        // the offers.
        assertEquals(listOf("navigateToTopUp ${TopUpWalletRoute.Destination.TOP_UP_PROCESSING}"), redirect(WebViewAction.Direction.LAUNCH_TOP_UP))
        eligibility = Single.just(TopUpEligibilityDetails.Eligible(emptyList(), Payment.EMPTY, "10%", pendingTopUp = false, status = "ok"))
        assertEquals(listOf("navigateToTopUp ${TopUpWalletRoute.Destination.TOP_UP_OFFERS}"), redirect(WebViewAction.Direction.LAUNCH_TOP_UP))

        assertEquals(listOf("closeWithSuccessCode sub-7"), redirect(WebViewAction.Direction.CHANGE_PAYMENT_METHOD_SUCCESS))
        // Across all these steps the trace records only these two flow types, and in this order.
        assertEquals(listOf("cancelled", "webview"), flowTypes)
    }
}
