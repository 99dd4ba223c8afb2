/*
 * Drives the subscription-confirmation view model with intents and watches its output through
 * blocking queues: effects, tracked screen names and the isLoading flag of every emitted state.
 * Each read is a timed poll, so a missing emission fails the assertion instead of hanging the
 * test. The open helper builds the view model over the real URL use cases, subscribes to its
 * streams and only then sends LoadInitialInfo, so the first states and effects are captured. The
 * configuration fake supplies the website URL and country locale that the generated page URL
 * combines, and configurationFails makes that lookup throw.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.domain.usecase.GetConfirmationWebViewUrlUseCase
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.MailSubscriptionConfirmationMiddleware
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.reducer.MailSubscriptionConfirmationReducer
import com.zendemex.test.fake
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.weburl.WebViewUrlGenerator
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Confirming a newsletter subscription in the web page: the screen's view model with the component's reducer,
 * effect handler, middlewares, use cases and URL generator; configuration, token store and screen tracker are faked.
 */
class MailSubscriptionConfirmationTest {

    private val tracked = LinkedBlockingQueue<String>()
    private val effects = LinkedBlockingQueue<MailSubscriptionConfirmationEffect>()
    /**
     * Read on each getConfiguration call. When true, the fake throws instead of parsing, which
     * makes the URL lookup fail.
     */
    private var configurationFails = false

    /**
     * The expected page URL is the configured website URL, then the confirmation path, then a
     * locale query parameter taken from the fake country's "de-DE" value.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> if (configurationFails) error("no configuration")
            else Gson().fromJson("""{"website":{"url":"https://www.zendemex.test"},"features":{}}""", Configurations::class.java)
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> null
        }
    }

    /**
     * The loading queue receives isLoading from every state. Passing a fresh queue per open keeps
     * one view model's states apart from another's.
     */
    private fun open(devSettings: DevSettings = DevSettings(), loading: LinkedBlockingQueue<Boolean> = LinkedBlockingQueue()) = MailSubscriptionConfirmationViewModel(
        MailSubscriptionConfirmationReducer(),
        MailSubscriptionConfirmationEffectHandler(),
        LoadInitialDataMiddleware(
            devSettings,
            GetConfirmationWebViewUrlUseCase(
                fake { name, _ -> if (name == "getAuthentication") Authentication("token-1", "refresh", false, false) else null },
                GetWebUrlUseCase(WebViewUrlGenerator(config, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true))),
            ),
        ),
        MailSubscriptionConfirmationMiddleware(fake<ScreenNameTracker> { name, args ->
            if (name == "sendOpenScreenEvent") tracked += args[0] as String
            // Every tracker call returns null; only sendOpenScreenEvent has its first argument
            // recorded.
            null
        }),
    ).apply {
        // The label is needed because, inside apply, effects refers to the view model's own
        // stream, not the test's queue.
        effects.subscribe { this@MailSubscriptionConfirmationTest.effects += it }
        state.subscribe { loading += it.isLoading }
        userIntent(MailSubscriptionConfirmationIntents.LoadInitialInfo("/newsletter/confirm"))
    }

    /**
     * Collects count values, waiting up to five seconds for each. A timeout yields null, so the
     * list comparison fails when a state is missing.
     */
    private fun LinkedBlockingQueue<Boolean>.next(count: Int) = List(count) { poll(5, TimeUnit.SECONDS) }

    @Test
    fun `the confirmation link opens the site page with the user's token and each page start is tracked`() {
        val loading = LinkedBlockingQueue<Boolean>()
        val viewModel = open(loading = loading)
        assertEquals(
            MailSubscriptionConfirmationEffect.OpenUrl("https://www.zendemex.test/newsletter/confirm?locale=de-DE", "token-1"),
            effects.poll(5, TimeUnit.SECONDS),
        )
        viewModel.userIntent(MailSubscriptionConfirmationIntents.OnPageLoadStart)
        // A page-load start is tracked with this fixed screen name.
        assertEquals("Newsletter Subscription Success", tracked.poll(5, TimeUnit.SECONDS))
        viewModel.userIntent(MailSubscriptionConfirmationIntents.OnPageLoadEnd)
        // loading while the link is looked up, not once the page is handed on, again while it loads, not once it has
        assertEquals(listOf(false, true, false, true, false), loading.next(5))
    }

    @Test
    fun `debug mode attaches the debug view before the page, and a failed link lookup stops loading without a page`() {
        open(DevSettings(isMobileWebViewActionsDebugModeEnabled = true))
        // With the debug setting on, ShowDebugView arrives before OpenUrl, and OpenUrl still
        // carries the token.
        assertEquals(MailSubscriptionConfirmationEffect.ShowDebugView, effects.poll(5, TimeUnit.SECONDS))
        assertEquals("token-1", (effects.poll(5, TimeUnit.SECONDS) as MailSubscriptionConfirmationEffect.OpenUrl).accessToken)

        configurationFails = true
        val loading = LinkedBlockingQueue<Boolean>()
        open(loading = loading)
        // Both effects of the first view model were already polled, so the shared effects queue is
        // empty again before this second open.
        assertEquals(listOf(false, true, false), loading.next(3))
        // A short poll is enough here because only the absence of an OpenUrl effect is checked.
        assertNull(effects.poll(200, TimeUnit.MILLISECONDS))
    }
}
