/*
 * Builds a real BaseStore with GuestHomeReducer and the two middlewares for each scenario, sends
 * Init, and waits for the first state that has finished loading and picked a screen mode. The
 * analytics middleware's screen-open events land in the shared opened queue, which the tests poll
 * after the mode is known. The feature flag fake answers true only for the guestHomeRevamp key,
 * and only when the scenario turns the flag on.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.ui.flows.main.guesthome.domain.GuestHomeTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeLoadInitialDataMiddleware
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeMiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeScreenMode
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeState
import com.zendemex.tracking.ScreenNameTracker
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The guest home tab: its store with the fragment's reducer and middlewares, from Init to the screen shown.
 */
class GuestHomeStoreTest {

    /**
     * A blocking queue lets a test wait, up to a timeout, for an analytics event that may arrive
     * after the state has been read.
     */
    private val opened = LinkedBlockingQueue<String>()
    private val tracker = object : ScreenNameTracker {
        override val screenName = ""
        override fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>?) {
            opened.add(screenName)
        }
    }

    /**
     * Each call builds a fresh store, so a second call in one test starts again from
     * GuestHomeState.EMPTY, while opened is shared across calls.
     */
    private fun shownMode(revampFlag: Boolean, signedIn: Boolean): GuestHomeScreenMode {
        val flags = object : FeatureFlagProvider {
            override fun isEnabled(key: String) = revampFlag && key == "guestHomeRevamp"
        }
        val session = object : UserSessionState {
            override fun isAuthenticated() = signedIn
        }
        val store = BaseStore(
            initialState = GuestHomeState.EMPTY,
            reducer = GuestHomeReducer(),
            middlewareDelegate = GuestHomeMiddlewareDelegate(
                GuestHomeLoadInitialDataMiddleware(IsGuestHomeRevampEnabledUseCase(flags), session),
                GuestHomeAnalyticsMiddleware(GuestHomeTrackingHelper(tracker)),
            ),
        )
        store.start()
        store.accept(GuestHomeEvent.Ui.Init)
        // Skips loading states and the initial None mode. The five-second timeout turns a store
        // that never settles into a failure instead of a hang.
        val shown = store.states.filter { !it.showLoading && it.screenModel.screenMode != GuestHomeScreenMode.None }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        return shown.screenModel.screenMode
    }

    @Test
    fun `a guest sees the guest home when its flag is on, and logs it`() {
        assertEquals(GuestHomeScreenMode.Guest, shownMode(revampFlag = true, signedIn = false))
        // The tracker keeps only the screen name; the parameters map is ignored.
        assertEquals("Guest Home", opened.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun `a signed-in user, or the flag off lead to the shop, logged nowhere`() {
        assertEquals(GuestHomeScreenMode.Shop, shownMode(revampFlag = true, signedIn = true))
        assertEquals(GuestHomeScreenMode.Shop, shownMode(revampFlag = false, signedIn = false))
        // A 200 ms wait with nothing queued shows that neither scenario sent a screen-open event
        // within that window.
        assertNull(opened.poll(200, TimeUnit.MILLISECONDS))
    }
}
