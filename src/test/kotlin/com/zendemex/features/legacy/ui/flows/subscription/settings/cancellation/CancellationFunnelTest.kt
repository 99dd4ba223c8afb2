/*
 * Opens the cancellation web page for subscription sub-1 and replays the page's data-layer events
 * into the presenter. One list, `calls`, records in order every repository call, tracked event,
 * screen-name call and view call except `showProgress`. The first test checks how the page URL is
 * assembled from configuration, country, subscription and token. The other two check what leaving
 * the page does after a confirmed cancellation and without one, and where the page's offers
 * redirect.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebContract
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebPresenter
import com.zendemex.route.MainRoute
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.web.WebViewTrackingHelper
import com.zendemex.weburl.WebViewUrlGenerator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cancelling the subscription: the cancellation web page's presenter as the Hilt component builds it, over the
 * app's funnel-info use case and URL generator; the page's JavaScript events are called as the web view calls
 * them, and the subscription, customer, configuration and token repositories are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancellationFunnelTest {

    /**
     * The expected `calls` lists are compared straight after each call, so they assume the Rx work
     * has completed within it under this rule.
     */
    @get:Rule
    val rx = RxTrampolineRule()

    /**
     * Shared by every fake below, so the tests can assert the order of calls across collaborators.
     */
    private val calls = mutableListOf<String>()
    /**
     * The `[SUBSCRIPTIONID]` placeholder in the link becomes sub-1 in the loaded URL, and the
     * country's "de-DE" becomes its `locale` parameter. Any other call raises `error(name)`, so a
     * call the tests did not plan for fails them.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson(
                """{"website":{"url":"https://www.zendemex.test","links":{"subscription_cancellation":"/cancel/[SUBSCRIPTIONID]"}}}""",
                Configurations::class.java,
            )
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    /**
     * The subscription echoes the requested id, and its family handle "meals" becomes
     * `productFamily=meals` in the URL. `Completable.fromAction` logs "clear subscriptions" only
     * when the completable is subscribed, so the entry proves the clear ran and was not just
     * built.
     */
    private val subscriptions = fake<SubscriptionRepository> { name, args ->
        when (name) {
            "getSubscription" -> Observable.just(Gson().fromJson("""{"id":"${args[0]}","productType":{"family":{"handle":"meals"}}}""", Subscription::class.java))
            "clear" -> Completable.fromAction { calls += "clear subscriptions" }
            else -> error(name)
        }
    }
    /**
     * Logs each event's parameters; the confirm test looks for `subscription_id=sub-1` in them.
     */
    private val analytics = fake<com.zendemex.tracking.HFAnalytics> { name, args ->
        if (name == "send") calls += "track ${(args[0] as AnalyticsEvent).parameters}"
        null
    }
    /**
     * A call with no arguments answers the screen name "Cancellation". A call with arguments is
     * logged as its name and first argument.
     */
    private val screens = fake<com.zendemex.tracking.ScreenNameTracker> { name, args ->
        if (args.isEmpty()) "Cancellation" else { calls += "$name ${args[0]}"; null }
    }

    /**
     * The second collaborator answers true to every call. The delivery-date fake logs only when
     * its observable is subscribed, as with `clear`.
     */
    private val presenter = CancellationWebPresenter(
        CancellationTrackingHelper(Gson(), analytics, screens),
        fake { _, _ -> true },
        fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42")) },
        subscriptions,
        fake<DeliveryDateRepository> { name, args -> Observable.fromCallable { calls += "$name ${args[0]}"; emptyList<Any>() } },
        unused(),
        WebViewTrackingHelper(analytics, screens),
        GetCancellationFunnelInfoUseCase(
            subscriptions,
            configuration,
            fake { name, _ -> if (name == "getAuthentication") Authentication("at-1", "rt-1", false, false) else error(name) },
            GetWebUrlUseCase(WebViewUrlGenerator(configuration, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true))),
        ),
    )
    /**
     * `showProgress` is left out so the expected sequences do not depend on progress toggles. Any
     * other call is logged as its name and arguments joined by spaces.
     */
    private val view = fake<CancellationWebContract.View> { name, args ->
        if (name != "showProgress") calls += listOfNotNull(name, *args).joinToString(" ")
        null
    }

    /** A collaborator the paths under test never call (the save-and-reload step of the funnel). */
    private inline fun <reified T> unused(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * Passes the string as a JSON event pushed by the page's data layer.
     */
    private fun page(event: String) = presenter.handleDataLayerEventPushed(event)

    @Before
    fun open() {
        // The subscription id must be set before the view is attached. The first test finds the
        // URL load in `calls` with no further action, so opening the page happens here.
        presenter.initWith("sub-1")
        presenter.attachView(view)
    }

    @Test
    fun `the funnel opens the configured cancellation page of the subscription with the customer's token`() {
        // The link with sub-1, then `locale` and `productFamily`, followed by the customer's
        // access token as a separate argument.
        assertEquals(listOf("loadUrl https://www.zendemex.test/cancel/sub-1?locale=de-DE&productFamily=meals at-1"), calls)
    }

    @Test
    fun `a confirmed cancellation is tracked and, on leaving, refetches its delivery dates, clears the cached subscriptions and closes with success`() {
        // Drops the `loadUrl` entry left by `open`.
        calls.clear()
        page("""{"event":"gaEventTrigger","gaEventAction":"CancelSubscription","gaEventLabel":"confirm"}""")
        presenter.onBackPressed()
        // `subList(size - 3, size - 1)` takes the two entries just before the last. With five
        // entries these are indices 2 and 3. The delivery dates must be fetched before the cached
        // subscriptions are cleared.
        assertEquals(listOf("fetchAllDeliveryDates sub-1", "clear subscriptions"), calls.subList(calls.size - 3, calls.size - 1))
        assertEquals("exitCancellationWithSuccess", calls.last())
        // The confirm event is tracked first, before anything that leaving the page triggers.
        assert(calls.first().startsWith("track ") && "subscription_id=sub-1" in calls.first()) { calls.first() }
    }

    @Test
    fun `leaving without cancelling just exits, and the page's offers redirect inside the app`() {
        calls.clear()
        // With no confirmation seen, going back only exits, with no refetch or clear.
        presenter.onBackPressed()
        // The "stay|preSurvey" action with the "take credit" label leads to the profile tab.
        page("""{"event":"gaEventTrigger","gaEventAction":"stay|preSurvey","gaEventLabel":"take credit"}""")
        // The event label, sub-9, is the subscription whose next editable week opens.
        page("""{"event":"gaEventTrigger","gaEventAction":"toMyDeliveries","gaEventLabel":"sub-9"}""")
        page("""{"event":"gaEventTrigger","gaEventAction":"toReactivation"}""")
        // Tracking entries are filtered out, so only navigation is compared, in the order the
        // events were sent.
        assertEquals(
            listOf("exitCancellation", "redirectToSpecificTab ${MainRoute.NavigationTabId.PROFILE}", "redirectToNextEditableWeek sub-9", "showSubscriptionReactivation"),
            calls.filter { !it.startsWith("track") },
        )
    }
}
