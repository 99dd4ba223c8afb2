/*
 * Hosts the reactivation home screen as a Hilt-injected fragment whose whole UI is a Compose tree
 * fed by a TEA-style store. The store is built by a factory passed to a lifecycle-aware holder,
 * using the injected reducer and middleware delegate, and the composable reads its state stream.
 * User actions go back two ways: analytics, retry and scroll tracking become Ui events accepted by
 * the store, while navigation and link clicks go straight to the route coordinator or an
 * ACTION_VIEW intent.
 */
package com.zendemex.features.reactivationhome.ui.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.features.reactivationhome.ui.ReactivationHomeMiddlewareDelegate
import com.zendemex.features.reactivationhome.ui.ReactivationHomeReducer
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent.Ui
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationHomeScreenState
import com.zendemex.features.reactivationhome.ui.view.ReactivationHome
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main screen for reactivation home
 */
@Suppress("NotCallingSuperInOnCreateView")
@AndroidEntryPoint(Fragment::class)
class ReactivationHomeFragment :
    Hilt_ReactivationHomeFragment(),
    TeaDelegate<ReactivationHomeEvent, Unit, ReactivationHomeScreenState> {

    /**
     * Supplies the state transitions for the store that createStore builds.
     */
    @Inject
    lateinit var reducer: ReactivationHomeReducer

    @Inject
    lateinit var middlewareDelegate: ReactivationHomeMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Reads the fragment lifecycle during construction, with this fragment acting as its delegate.
     */
    private val screen = TeaScreen<ReactivationHomeEvent, Unit, ReactivationHomeScreenState>(
        delegate = this,
        lifecycle = lifecycle
    )

    override val initEvent: ReactivationHomeEvent = Ui.Init

    /**
     * Subscribes to the store's state stream and seeds it with currentState, so the first
     * composition shows the store's present state before the stream emits.
     */
    @Composable
    fun state(): State<ReactivationHomeScreenState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Reads the lateinit reducer and middlewareDelegate, so it must run only after Hilt has
     * injected them; called earlier, Kotlin throws for the uninitialised property. The store
     * starts from ReactivationHomeScreenState.EMPTY.
     */
    fun createStore(): BaseStore<ReactivationHomeEvent, ReactivationHomeScreenState, Unit, ReactivationHomeCommand> = BaseStore(
        initialState = ReactivationHomeScreenState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    /**
     * Gets the factory as a function reference rather than a built store, so building is left to
     * the holder and does not happen while the fragment's fields are being initialised.
     */
    override val storeHolder = LifecycleAwareStoreHolder<ReactivationHomeEvent, Unit, ReactivationHomeScreenState>(
        lifecycle = lifecycle,
        storeFactory = ::createStore
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView fills its parent in both directions and replaces any inflated layout.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Recomposes whenever state() emits, because it reads state().value. Retry,
                // analytics and scroll callbacks route through the store, and scroll passes the
                // section height, first visible index and its offset packed into one
                // ReactivationScroll.
                ReactivationHome(
                    homeUiModel = state().value,
                    onAnalyticsEvent = { event ->
                        storeHolder.store.accept(Ui.FireAnalyticsEvent(event))
                    },
                    onNavigationRequest = { route -> routeCoordinator.navigateTo(route) },
                    onLinkClicked = {
                        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((it as UrlPresentation.Value).url)))
                    },
                    onRetryClicked = {
                        storeHolder.store.accept(Ui.RetryScreenLoading)
                    },
                    onScroll = { reactivationSectionHeight, firstVisibleItemIndex, firstVisibleItemScrollOffset ->
                        storeHolder.store.accept(
                            Ui.TrackScroll(
                                ReactivationScroll(
                                    reactivationSectionHeight,
                                    firstVisibleItemIndex,
                                    firstVisibleItemScrollOffset
                                )
                            )
                        )
                    }
                )
            }
        }
    }

    override fun render(state: ReactivationHomeScreenState) {
    }

    companion object {
        /**
         * Builds the fragment with no arguments, because the screen's data comes from the store
         * and not from a Bundle.
         */
        fun newInstance() = ReactivationHomeFragment()
    }
}
