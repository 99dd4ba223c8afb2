/*
 * Hosts a Compose shop landing screen driven by a store built from the injected reducer and
 * middleware delegate, starting from ShopLandingState.EMPTY. The Compose content reads the store's
 * state stream directly. Banner and plan-button callbacks first navigate through routeCoordinator,
 * then send a Ui event that the reducer turns into an analytics command. Resuming or un-hiding the
 * fragment sends OnScreenOpened, but only while it is visible.
 */
package com.zendemex.features.shoplanding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import com.zendemex.features.shoplanding.model.ShopLandingCommand
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.features.shoplanding.model.ShopLandingState
import com.zendemex.features.shoplanding.ui.middleware.ShopLandingMiddlewareDelegate
import com.zendemex.features.shoplanding.ui.screen.ShopLandingScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.ShopPurchasePageRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopLandingFragment(
    private val doOnDisplayed: (() -> Unit)? = null,
) : Hilt_ShopLandingFragment(),
    TeaDelegate<ShopLandingEvent, Unit, ShopLandingState> {

    @Inject
    lateinit var reducer: ShopLandingReducer

    @Inject
    internal lateinit var middlewareDelegate: ShopLandingMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen: TeaScreen<ShopLandingEvent, Unit, ShopLandingState> =
        TeaScreen(this, lifecycle)

    /**
     * The reducer answers Init with the LoadInitialData command, which is how the banner data gets
     * requested.
     */
    override val initEvent: ShopLandingEvent = ShopLandingEvent.Ui.Init

    /**
     * createStore is passed as a reference, so the lateinit reducer and middlewareDelegate are
     * read only when the holder calls it, not while the fragment is being constructed.
     */
    override val storeHolder: StoreHolder<ShopLandingEvent, Unit, ShopLandingState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Nothing is drawn here because the Compose content collects state itself through state().
     */
    override fun render(state: ShopLandingState) {
        // no op
    }

    fun createStore(): BaseStore<ShopLandingEvent, ShopLandingState, Unit, ShopLandingCommand> =
        BaseStore(ShopLandingState.EMPTY, reducer, middlewareDelegate)

    /**
     * currentState is the initial value, so the first composition has a state before the stream
     * emits.
     */
    @Composable
    fun state(): State<ShopLandingState> = storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val state = state()
                ShopLandingScreen(
                    state = state.value,
                    onBannerClick = { shopLandingUrl, shopLandingBannerTitle ->
                        if (state.value.showWebView) {
                            routeCoordinator.navigateTo(
                                WebBrowserRoute(
                                    url = BrowserUrl.Full(shopLandingUrl),
                                    title = Title.Text(""),
                                ),
                            )
                        }
                        if (state.value.isOpenDeeplink) {
                            routeCoordinator.navigateTo(DeepLinkExternalRoute(shopLandingUrl))
                        }
                        storeHolder.store.accept(
                            ShopLandingEvent.Ui.OnBannerClicked(
                                shopLandingBannerTitle,
                            ),
                        )
                    },
                    onButtonClick = { url, title ->
                        showPlansPage(url, title)
                        storeHolder.store.accept(ShopLandingEvent.Ui.OnPlanButtonClicked)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the callback can fire again when the view is recreated.
        // A null callback is skipped.
        doOnDisplayed?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Covers the screen coming back to the foreground.
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show and hide transactions, which change isHidden without calling onResume.
        trackOpenScreenIfVisible()
    }

    private fun trackOpenScreenIfVisible() {
        // The check keeps a hidden fragment, or one that has just been hidden, from reporting a
        // screen open.
        if (!isHidden) {
            storeHolder.store.accept(
                ShopLandingEvent.Ui.OnScreenOpened,
            )
        }
    }

    internal fun showPlansPage(url: String, title: String) {
        routeCoordinator.navigateTo(ShopPurchasePageRoute(url, title))
    }

    companion object {
        fun newInstance(doOnDisplayed: (() -> Unit)? = null): ShopLandingFragment {
            return ShopLandingFragment(doOnDisplayed)
        }
    }
}
