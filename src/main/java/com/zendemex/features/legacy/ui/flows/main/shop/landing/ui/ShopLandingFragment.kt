/*
 * Hosts the shop landing screen as a Compose view driven by a TEA-style store built from an
 * injected reducer and middleware. The UI renders the store's state stream, sends UI events back
 * to the store and navigates through the route coordinator. Each resume sends an open-screen event
 * when the fragment is visible and always asks the store to navigate to the menu. When a rendered
 * state has that navigation flag set, the hosting activity finishes and the menu tab opens.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView

import com.zendemex.base.navigation.route.ShopLandingPageRoute
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.base.navigation.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware.ShopLandingMiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingState
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.screen.ShopLandingScreen
import com.zendemex.navigation.RouteCoordinator

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopLandingFragment : Hilt_ShopLandingFragment(), TeaDelegate<ShopLandingEvent, Unit, ShopLandingState> {
    @Inject
    lateinit var reducer: ShopLandingReducer

    @Inject
    lateinit var middlewareDelegate: ShopLandingMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: ShopLandingEvent
        get() = ShopLandingEvent.Ui.Init

    /**
     * The holder receives createStore as a factory; createStore reads the lateinit injected
     * fields, so it must not run before Hilt has injected them.
     */
    override val storeHolder: StoreHolder<ShopLandingEvent, Unit, ShopLandingState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Every new store starts from ShopLandingState.EMPTY, so state does not carry over to a new
     * store.
     */
    override fun createStore(): BaseStore<ShopLandingEvent, ShopLandingState, Unit, ShopLandingCommand> = BaseStore(
        ShopLandingState.EMPTY,
        reducer,
        middlewareDelegate
    )

    /**
     * currentState seeds the first composition, so the screen has a value before the stream emits.
     */
    @Composable
    fun state(): State<ShopLandingState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val state = state()

                ShopLandingScreen(
                    state = state.value,
                    onBannerClicked = { linkUrl, title ->
                        if (state.value.showWebView) {
                            routeCoordinator.navigateTo(WebBrowserRoute(linkUrl, ""))
                        }
                        if (state.value.isOpenDeeplink) {
                            routeCoordinator.navigateTo(DeepLinkExternalRoute(linkUrl))
                        }
                        storeHolder.store.accept(ShopLandingEvent.Ui.OnBannerClick(title))
                    },
                    showPlansPage = { url, title -> showPlansPage(url, title) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
        storeHolder.store.accept(ShopLandingEvent.Ui.NavigateToMenu)
    }

    /**
     * Show and hide transactions do not call onResume, so this covers a fragment that becomes
     * visible again while already resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    /**
     * The activity is finished before the navigation is issued, and this repeats for every
     * rendered state whose flag stays set.
     */
    override fun render(state: ShopLandingState) {
        if (state.isNavigateToMenu) {
            requireActivity().finish()
            routeCoordinator.navigateTo(DeepLinkInternalRoute(DeepLink.MenuTab.OpenHomeNextEditableWeek(false)))
        }
    }

    /**
     * Skips hidden fragments, so only visible shows are counted.
     */
    private fun trackOpenScreenIfVisible() {
        if (!isHidden) storeHolder.store.accept(ShopLandingEvent.Ui.OnScreenOpened)
    }

    internal fun showPlansPage(url: String, title: String) {
        routeCoordinator.navigateTo(ShopLandingPageRoute(url, title))
    }

    companion object {
        fun newInstance() = ShopLandingFragment()
    }
}
