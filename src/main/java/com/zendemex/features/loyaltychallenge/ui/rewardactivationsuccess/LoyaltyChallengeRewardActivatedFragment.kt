/*
 * Shows a reward-activated screen in Compose, backed by a TEA-style store, and sends the user on
 * from it. The reward id given to newInstance is kept in the fragment arguments and read lazily
 * into the Init event. The store starts from EMPTY and is built by LifecycleAwareStoreHolder from
 * the injected reducer and middleware delegate. The Compose tree follows the store's states and
 * sends the confirm click back to the store as an event. When the state's marketNavigation asks
 * for it, the code opens desserts or specialties and then finishes the host activity.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedState
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.screen.LoyaltyChallengeRewardActivatedScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyChallengeRewardActivatedFragment :
    Hilt_LoyaltyChallengeRewardActivatedFragment(),
    TeaDelegate<
        LoyaltyChallengeRewardActivatedEvent,
        Unit,
        LoyaltyChallengeRewardActivatedState
        > {

    @Inject
    lateinit var middlewareDelegate: LoyaltyChallengeRewardActivatedMiddlewareDelegate

    @Inject
    lateinit var reducer: LoyaltyChallengeRewardActivatedReducer

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen: TeaScreen<LoyaltyChallengeRewardActivatedEvent, Unit, LoyaltyChallengeRewardActivatedState> = TeaScreen(
        delegate = this,
        lifecycle = lifecycle
    )

    // Lazy, so the arguments are read only on first use, after newInstance has set them. A
    // fragment built without arguments makes requireArguments throw. If the key is missing,
    // getLong yields 0. For example, newInstance(42) produces Init(42).
    override val initEvent: LoyaltyChallengeRewardActivatedEvent by lazy {
        LoyaltyChallengeRewardActivatedEvent.Ui.Init(requireArguments().getLong(BUNDLE_KEY_REWARD_ID))
    }

    // The store factory is passed as a function reference. createStore reads the lateinit reducer
    // and middlewareDelegate, so it works only after Hilt injection has set them.
    override val storeHolder = LifecycleAwareStoreHolder(
        lifecycle = lifecycle,
        ::createStore
    )

    // Each call builds a fresh store from EMPTY. Keeping one instance per lifecycle is left to the
    // holder.
    fun createStore(): BaseStore<
        LoyaltyChallengeRewardActivatedEvent,
        LoyaltyChallengeRewardActivatedState,
        Unit,
        LoyaltyChallengeRewardActivatedCommand
        > = BaseStore(
        initialState = LoyaltyChallengeRewardActivatedState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // This is delegated, so every new state emitted by the store recomposes the screen
                // and re-keys the navigation effect below.
                val state by state()

                LoyaltyChallengeRewardActivatedScreen(
                    uiModel = state.uiModel,
                    onConfirmButtonClick = { storeHolder.store.accept(LoyaltyChallengeRewardActivatedEvent.Ui.ConfirmButtonClick) },
                    onCloseButtonClick = { dismiss() }
                )

                // Runs once per distinct navigation value, not on every recomposition; only
                // DoNothing leaves the screen in place.
                val marketNavigation = state.marketNavigation
                LaunchedEffect(marketNavigation) {
                    when (marketNavigation) {
                        MarketNavigation.NavigateToDesserts -> navigateToDesserts()
                        is MarketNavigation.NavigateToSpecialties ->
                            navigateToSpecialtiesCollection(marketNavigation.weekId)
                        MarketNavigation.DoNothing -> Unit
                    }
                }
            }
        }
    }

    // currentState is the initial value, so the first frame shows the store's present state
    // instead of waiting for the next emission. The Rx subscription lasts as long as this
    // composition.
    @Composable
    fun state(): State<LoyaltyChallengeRewardActivatedState> =
        this@LoyaltyChallengeRewardActivatedFragment.storeHolder.store.states.subscribeAsState(
            this@LoyaltyChallengeRewardActivatedFragment.storeHolder.store.currentState
        )

    // This is intentionally empty, because all drawing is driven by the Compose state read in
    // onCreateView.
    override fun render(state: LoyaltyChallengeRewardActivatedState) = Unit

    // The main activity is opened with a menu-tab deep link for the "dessert" add-ons. The current
    // activity is finished only after that start is requested, so going back does not return to
    // this screen.
    private fun navigateToDesserts() {
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.MenuTab.OpenMegaAddonsForEditableWeek("dessert"),
                context = requireContext()
            )
        )
        requireActivity().finish()
    }

    // Goes through the route coordinator to the MY_MENU tab, opening the given week in edit mode
    // on "Specials". The activity is then finished, the same as in the desserts path.
    private fun navigateToSpecialtiesCollection(weekId: String) {
        routeCoordinator.navigateTo(
            DeepLinkInternalRoute(
                deepLink = DeepLinkTarget.Action(
                    action = OpenEditWeekInEditMode(weekId, "Specials"),
                    tab = MainRoute.NavigationTabId.MY_MENU
                )
            )
        )
        requireActivity().finish()
    }

    companion object {

        /**
         * newInstance writes under this key and initEvent reads from it, so both must use the same
         * key.
         */
        private const val BUNDLE_KEY_REWARD_ID = "REWARD_ACTIVATED_REWARD_ID"

        fun newInstance(rewardId: Long) = LoyaltyChallengeRewardActivatedFragment().apply {
            arguments = bundleOf(BUNDLE_KEY_REWARD_ID to rewardId)
        }
    }
}
