/*
 * Runs the store that asks for a magic login link, with its reducer, middlewares, use case and
 * validation messages wired as the component does. Each test pushes GetLinkClicked events and
 * reads store.currentState straight afterwards. The token repository fake returns a fixed
 * last-used address and records each link request when the middleware subscribes to it. The
 * middleware may reject an address before any request is made. A failing or never-ending answer
 * shows the error and loading paths. Analytics calls are reduced to their event_action values.
 */
package com.zendemex.features.passwordlesslogin.start.ui

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.data.customer.CustomerAttributes
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginAnalyticsMiddleware
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginGetLinkMiddleware
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginLoadInitialDataMiddleware
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.start.ui.reducer.StartPasswordlessLoginReducer
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Asking for a magic login link: the store as the fragment builds it, with the component's reducer, use case,
 * validation messages and tracking helper. The token and customer attribute repositories and analytics are faked.
 */
class StartPasswordlessLoginTest {

    private val requested = mutableListOf<List<Any?>>()
    /**
     * Returned for every link request; a test replaces it with a failing or never-ending
     * Completable before tapping.
     */
    private var answer: Completable = Completable.complete()
    private val tracked = mutableListOf<Any?>()

    /**
     * The last-used address becomes the state's email after loading. A request is recorded only
     * when its Completable is subscribed.
     */
    private val tokens = fake<AccessTokenRepository> { name, args ->
        when (name) {
            "getLastUsedEmail" -> "last@zendemex.test"
            "requestLoginWithMagicLinkViaEmail" -> answer.doOnSubscribe { requested += args.toList() }
            else -> null
        }
    }
    /**
     * The last argument, "pub-1", is the public id that appears as the second argument of each
     * recorded request.
     */
    private val attributes = fake<CustomerAttributesRepository> { name, _ ->
        if (name == "readPublicCustomerAttributes") CustomerAttributes(emptyMap(), "1.0", "0.9", 0L, "pub-1") else null
    }
    private val store = BaseStore(
        StartPasswordlessLoginState.EMPTY,
        StartPasswordlessLoginReducer(),
        StartPasswordlessLoginMiddlewareDelegate(
            StartPasswordlessLoginLoadInitialDataMiddleware(tokens, StringProvider),
            StartPasswordlessLoginAnalyticsMiddleware(
                PasswordlessLoginTrackingHelper(fake { name, args ->
                    if (name == "send") tracked += (args[0] as AnalyticsEvent).parameters["event_action"]
                    null
                }),
            ),
            StartPasswordlessLoginGetLinkMiddleware(
                RequestLoginWithMagicLinkUseCase(tokens, attributes, CurrentEndpointHelper(fake())),
                ValidationErrorMessages(StringProvider),
            ),
        ),
    )

    /**
     * The trampoline handlers make io and computation work run on the calling thread, so each
     * accept() has settled the state before the test reads it. The store is started and loaded
     * with a blank address; after that the state's email is the last-used one, as the first test
     * checks.
     */
    @Before
    fun immediateSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        store.start()
        store.accept(StartPasswordlessLoginEvent.Ui.Init)
        store.accept(StartPasswordlessLoginEvent.Ui.LoadInitialData(" "))
    }

    @After
    fun resetSchedulers() {
        // Stopping comes before the reset, so that no scheduler handler outlives the test.
        store.stop()
        RxJavaPlugins.reset()
    }

    private fun getLink(email: String): StartPasswordlessLoginState {
        store.accept(StartPasswordlessLoginEvent.Ui.GetLinkClicked(email, "zendemex://menu"))
        return store.currentState
    }

    @Test
    fun `a valid e-mail asks for the link with the customer's public id and opens the confirmation`() {
        assertEquals("last@zendemex.test", store.currentState.email)
        assertEquals("passwordlessLogin.start.title", store.currentState.screenModel.title)

        // The spaces around the address are gone in both the request and the state.
        val sent = getLink("  ann@zendemex.test ")
        assertEquals(listOf(listOf("ann@zendemex.test", "pub-1", "zendemex://menu")), requested)
        // One tap sends exactly one event_action.
        assertEquals(listOf("clickGetLink"), tracked)
        assertTrue(sent.isRequestConfirmationSent)
        assertEquals("ann@zendemex.test", sent.email)
        assertFalse(sent.isLoading || sent.isErrorEnabled || sent.isLoginRequestError)
    }

    @Test
    fun `an invalid e-mail sends nothing and says why, a refused request opens the error instead`() {
        // "ann@zendemex" fails validation with invalid_email and a blank address with
        // field_cannot_be_empty; neither of them reaches the repository.
        val invalid = getLink("ann@zendemex")
        assertEquals("invalid_email" to true, invalid.errorMessage to invalid.isErrorEnabled)
        assertFalse(invalid.isLoading)
        assertEquals("field_cannot_be_empty", getLink("   ").errorMessage)
        assertEquals(0, requested.size)

        // The request is made and recorded, then fails. That sets isLoginRequestError instead of
        // the field error.
        answer = Completable.error(IOException("offline"))
        val refused = getLink("ann@zendemex.test")
        assertEquals(1, requested.size)
        assertTrue(refused.isLoginRequestError)
        assertFalse(refused.isRequestConfirmationSent || refused.isErrorEnabled || refused.isLoading)
        assertEquals("", refused.errorMessage)
    }

    @Test
    fun `a second tap while the link is still being requested sends no second request`() {
        // The request never finishes, so the state stays loading; the second tap then produces
        // neither a request nor a tracking event.
        answer = Completable.never()
        assertTrue(getLink("ann@zendemex.test").isLoading)
        getLink("ann@zendemex.test")
        assertEquals(1, requested.size)
        assertEquals(listOf("clickGetLink"), tracked)
    }
}
