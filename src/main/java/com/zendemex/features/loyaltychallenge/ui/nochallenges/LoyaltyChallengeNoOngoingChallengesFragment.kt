/*
 * Shows a bottom sheet for when there are no ongoing loyalty challenges, driven by a store in the
 * TEA style. Hilt injects a reducer and a middleware delegate, and createStore joins them with the
 * EMPTY state into a BaseStore owned by a lifecycle-aware holder. The Compose content reads the
 * store's state stream and sends confirm clicks back as events. Once a state has
 * showReferralsScreen set, the sheet dismisses itself and hands the caller a referrals navigation
 * result through the fragment result API.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import com.zendemex.features.loyaltychallenge.ui.nochallenges.middleware.LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesCommand
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesEvent
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesState
import com.zendemex.features.loyaltychallenge.ui.nochallenges.screen.LoyaltyChallengeNoOngoingChallengesScreen
import com.zendemex.base.navigation.route.LoyaltyChallengeRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore

@AndroidEntryPoint
class LoyaltyChallengeNoOngoingChallengesFragment :
    Hilt_LoyaltyChallengeNoOngoingChallengesFragment(),
    TeaDelegate<LoyaltyChallengeNoOngoingChallengesEvent, Unit, LoyaltyChallengeNoOngoingChallengesState> {

    /**
     * createStore reads this field, so the store must not be built before Hilt has injected it.
     */
    @Inject
    lateinit var reducer: LoyaltyChallengeNoOngoingChallengesReducer

    @Inject
    lateinit var middlewareDelegate: LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate

    /**
     * The screen gets this fragment as its TEA delegate and shares the fragment's lifecycle.
     */
    private val screen: TeaScreen<LoyaltyChallengeNoOngoingChallengesEvent, Unit, LoyaltyChallengeNoOngoingChallengesState> =
        TeaScreen(this, lifecycle)

    override val initEvent: LoyaltyChallengeNoOngoingChallengesEvent =
        LoyaltyChallengeNoOngoingChallengesEvent.Ui.Init

    /**
     * The holder receives ::createStore as a reference, not a built store, so this field
     * initializer does not read the injected fields, which are still unset while the fragment is
     * being constructed.
     */
    override val storeHolder: LifecycleAwareStoreHolder<
        LoyaltyChallengeNoOngoingChallengesEvent,
        Unit,
        LoyaltyChallengeNoOngoingChallengesState
        > =
        LifecycleAwareStoreHolder<
            LoyaltyChallengeNoOngoingChallengesEvent,
            Unit,
            LoyaltyChallengeNoOngoingChallengesState
            >(lifecycle, ::createStore)

    /**
     * Every store starts from the EMPTY state, so the first composition sees EMPTY until the
     * reducer produces something else.
     */
    override fun createStore(): BaseStore<
        LoyaltyChallengeNoOngoingChallengesEvent,
        LoyaltyChallengeNoOngoingChallengesState,
        Unit,
        LoyaltyChallengeNoOngoingChallengesCommand
        > =
        BaseStore(LoyaltyChallengeNoOngoingChallengesState.EMPTY, reducer, middlewareDelegate)

    /**
     * Nothing is drawn here; the UI is rebuilt from the state read in BottomSheetContent.
     */
    override fun render(state: LoyaltyChallengeNoOngoingChallengesState) {
    }

    @Composable
    override fun BottomSheetContent() {
        // Delegating to the Compose State makes this content recompose on each new store state.
        val state by state()

        // A click only sends ConfirmButtonClick; navigation happens below, and only once a later
        // state sets showReferralsScreen.
        LoyaltyChallengeNoOngoingChallengesScreen(
            state = state,
            onConfirmButtonClick = {
                storeHolder.store.accept(LoyaltyChallengeNoOngoingChallengesEvent.Ui.ConfirmButtonClick)
            }
        )

        if (state.showReferralsScreen) {
            // Close the sheet and hand navigation to referrals back to the caller
            LaunchedEffect(true) {
                // The constant key true makes this effect run once while the branch stays in
                // composition; it starts again only if the flag turns false and then true again.
                dismiss()

                // The caller's result listener must use this requestKey and the same literal
                // bundle key to receive NavigateToReferrals.
                setFragmentResult(
                    LoyaltyChallengeRoute.Destination.NoOngoingChallenges.requestKey,
                    bundleOf(
                        "LOYALTY_CHALLENGE_ROUTE_RESULT_KEY"
                                to LoyaltyChallengeRoute.Result.NavigateToReferrals
                    )
                )
            }
        }
    }

    /**
     * Seeding subscribeAsState with currentState gives the first composition a value before the Rx
     * stream emits.
     */
    @Composable
    fun state(): State<LoyaltyChallengeNoOngoingChallengesState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    companion object {

        // Takes no arguments, so everything the sheet shows comes from the store's state.
        fun newInstance(): LoyaltyChallengeNoOngoingChallengesFragment {
            return LoyaltyChallengeNoOngoingChallengesFragment()
        }
    }
}
