/*
 * Runs the "check your inbox" store, with its reducer and middlewares wired as the component does.
 * Events are pushed in and store.currentState is read straight afterwards. The store is started
 * and loaded before each test and stopped after it. The token repository fake answers each resend
 * with the current answer and records the arguments when that answer is subscribed. Analytics
 * calls are reduced to their event_action values. The e-mail app check goes to Robolectric's
 * package manager, which the second test changes between two checks.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.data.customer.CustomerAttributes
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginAnalyticsMiddleware
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginCheckEmailAppMiddleware
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginLoadInitialDataMiddleware
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginResendEmailMiddleware
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.confirmation.usecase.CanOpenEmailAppUseCase
import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase
import com.zendemex.localisation.StringProvider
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "check your inbox" step of the passwordless login: the store as the fragment builds it, with the
 * component's reducer, middlewares and use cases; the token and customer-attribute repositories and analytics
 * are faked, and the device's apps are Robolectric's package manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmPasswordlessLoginTest {

    /**
     * The application whose package manager the e-mail app use case asks.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val requested = mutableListOf<List<Any?>>()
    /**
     * Returned for every magic-link request; a test replaces it before resending to make the
     * request fail.
     */
    private var answer: Completable = Completable.complete()
    private val tracked = mutableListOf<Any?>()

    /**
     * The arguments are recorded in doOnSubscribe, so a request counts only once the middleware
     * subscribes to it, not when the method is merely called.
     */
    private val tokens = fake<AccessTokenRepository> { name, args ->
        if (name == "requestLoginWithMagicLinkViaEmail") answer.doOnSubscribe { requested += args.toList() } else null
    }
    private val store = BaseStore(
        ConfirmPasswordlessLoginState.EMPTY,
        ConfirmPasswordlessLoginReducer(),
        ConfirmPasswordlessLoginMiddlewareDelegate(
            ConfirmPasswordlessLoginLoadInitialDataMiddleware(StringProvider),
            ConfirmPasswordlessLoginAnalyticsMiddleware(
                PasswordlessLoginTrackingHelper(fake { name, args ->
                    if (name == "send") tracked += (args[0] as AnalyticsEvent).parameters["event_action"]
                    null
                }),
            ),
            ConfirmPasswordlessLoginCheckEmailAppMiddleware(CanOpenEmailAppUseCase(context)),
            ConfirmPasswordlessLoginResendEmailMiddleware(
                RequestLoginWithMagicLinkUseCase(
                    tokens,
                    fake<CustomerAttributesRepository> { name, _ ->
                        if (name == "readPublicCustomerAttributes") CustomerAttributes(emptyMap(), "1.0", "0.9", 0L, "pub-1") else null
                    },
                    CurrentEndpointHelper(fake()),
                ),
                StringProvider,
            ),
        ),
    )

    /**
     * The scheduler handlers are set before start(), so any work the middlewares put on io or
     * computation runs on the calling thread, and each accept() has settled its state by the time
     * it returns.
     */
    @Before
    fun open() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        store.start()
        // Init comes first, then the address is loaded; the first test checks that loading is over
        // and the title is set.
        store.accept(ConfirmPasswordlessLoginEvent.Ui.Init)
        store.accept(ConfirmPasswordlessLoginEvent.Ui.LoadInitialData("ann@zendemex.test"))
    }

    @After
    fun close() {
        // The store is stopped before the plugins are reset, so the trampoline handlers do not
        // stay in place for other tests.
        store.stop()
        RxJavaPlugins.reset()
    }

    private fun resend(): ConfirmPasswordlessLoginState {
        store.accept(ConfirmPasswordlessLoginEvent.Ui.ResendEmail("ann@zendemex.test", "zendemex://menu"))
        return store.currentState
    }

    @Test
    fun `resending asks for a new link for the same address and confirms it once`() {
        assertFalse(store.currentState.isLoading)
        assertEquals("passwordlessLogin.confirmation.title", store.currentState.screenModel.confirmationTitle)

        val resent = resend()
        // One request, with the address, the public id from the customer attributes and the deep
        // link, in that order.
        assertEquals(listOf(listOf("ann@zendemex.test", "pub-1", "zendemex://menu")), requested)
        assertEquals("passwordlessLogin.confirmation.emailResent.title", resent.loginRequestResentConfirmation?.title)
        assertFalse(resent.isLoading || resent.isError)

        // Closing the confirmation clears it from the state.
        store.accept(ConfirmPasswordlessLoginEvent.Ui.ResendEmailConfirmationClosed)
        assertEquals(null, store.currentState.loginRequestResentConfirmation)
        // Counts every event_action sent since the store was started in setup, not only those sent
        // by this test.
        assertEquals(2, tracked.size)
    }

    @Test
    fun `a refused resend opens the error once, and the e-mail app button shows only when the device has one`() {
        // The failure reaches the middleware when it subscribes, so the request is recorded and
        // then errors.
        answer = Completable.error(IOException("offline"))
        val refused = resend()
        assertTrue(refused.isError)
        assertFalse(refused.isLoading)
        assertEquals(null, refused.loginRequestResentConfirmation)
        // Reporting that the error screen was opened clears isError, so the error is shown only
        // once.
        store.accept(ConfirmPasswordlessLoginEvent.Ui.ErrorScreenOpened)
        assertFalse(store.currentState.isError)

        // With no e-mail app registered, the check comes out false.
        store.accept(ConfirmPasswordlessLoginEvent.Ui.CheckEmailApp)
        assertFalse(store.currentState.canOpenEmailApp)
        val mailApp = ComponentName("com.mail.test", "com.mail.test.Inbox")
        // Registers an activity whose intent filter has MAIN, APP_EMAIL and DEFAULT; after this
        // the same check comes out true.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_EMAIL); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        store.accept(ConfirmPasswordlessLoginEvent.Ui.CheckEmailApp)
        assertTrue(store.currentState.canOpenEmailApp)
    }
}
