/*
 * Hosts a Compose screen driven by a store that is built from an empty state, the injected reducer
 * and the middleware delegate, and is kept in a lifecycle-aware holder. The composable reads the
 * store's state stream, and its callbacks become Ui events sent to the store. Route requests are
 * the exception: they go straight to the route coordinator. The TeaDelegate render hook does
 * nothing, because all drawing happens through state().
 */
package com.zendemex.features.reactivationmymenu.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.reactivationmymenu.ui.composable.ReactivationMyMenuScreen
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuScreenReducer
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent.Ui
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabState
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuTabMiddlewareDelegate
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import javax.inject.Inject

class ReactivationMyMenuFragment : Hilt_ReactivationMyMenuFragment(), TeaDelegate<ReactivationMyMenuTabEvent, Unit, ReactivationMyMenuTabState> {

    @Inject
    lateinit var reducer: ReactivationMyMenuScreenReducer

    @Inject
    lateinit var middlewareDelegate: ReactivationMyMenuTabMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var reactivationCtaUtil: ReactivationCtaUtil

    /**
     * Built eagerly with this fragment as the delegate and the fragment's own lifecycle, so it
     * exists before any lifecycle callback runs.
     */
    private val screen: TeaScreen<ReactivationMyMenuTabEvent, Unit, ReactivationMyMenuTabState> =
        TeaScreen(delegate = this, lifecycle = lifecycle)

    override val initEvent: ReactivationMyMenuTabEvent = ReactivationMyMenuTabEvent.Ui.Init

    /**
     * Receives a reference to createStore rather than a store, so the holder decides when the
     * store is built.
     */
    override val storeHolder =
        LifecycleAwareStoreHolder(
            lifecycle,
            ::createStore
        )

    /**
     * Reads the lateinit reducer and middlewareDelegate, so calling it before injection throws
     * UninitializedPropertyAccessException.
     */
    fun createStore(): BaseStore<ReactivationMyMenuTabEvent, ReactivationMyMenuTabState, Unit, ReactivationMyMenuTabCommand> =
        BaseStore(
            ReactivationMyMenuTabState.EMPTY,
            reducer,
            middlewareDelegate
        )

    /**
     * The RxJava3 subscription is seeded with currentState, so the first composition has a value
     * before the stream emits. It is disposed when the caller leaves composition.
     */
    @Composable
    fun state(): State<ReactivationMyMenuTabState> = storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    /**
     * Nothing to do here, because the composable tree collects state itself through state().
     */
    override fun render(state: ReactivationMyMenuTabState) {
        // no op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Delegated reading makes the content recompose on every new state emitted by the
            // store.
            val state by state()
            ReactivationMyMenuScreen(
                state = state,
                onAnalyticsEvent = { event -> storeHolder.store.accept(Ui.TrackAnalyticsEvent(event)) },
                onNavigationRequest = { route -> routeCoordinator.navigateTo(route) },
                onRetryClicked = { storeHolder.store.accept(Ui.RetryScreenLoading) },
                onScroll = { percentage, title, cta ->
                    storeHolder.store.accept(Ui.TrackScreenScroll(ReactivationScroll(percentage, title, cta)))
                },
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("reactivationMyMenuTag")
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance() = ReactivationMyMenuFragment()
    }
}
