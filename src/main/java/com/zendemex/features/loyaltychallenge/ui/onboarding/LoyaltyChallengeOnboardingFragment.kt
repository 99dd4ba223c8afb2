/*
 * Runs the loyalty challenge onboarding bottom sheet. It builds a store from the injected reducer
 * and middleware delegate, starting at the EMPTY state, and keeps it in a holder tied to the
 * fragment lifecycle. The Compose content reads the store's state stream and passes it to the
 * onboarding screen. The confirm button becomes an OnCtaClick event. Once the reducer sets
 * showAchievementsDialog, the content goes to the achievements destination and then dismisses the
 * sheet, which opens fully expanded.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.loyaltychallenge.ui.onboarding.middleware.LoyaltyChallengeOnboardingMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingState
import com.zendemex.features.loyaltychallenge.ui.onboarding.screen.LoyaltyChallengeOnboardingScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.base.navigation.route.LoyaltyChallengeRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyChallengeOnboardingFragment :
    Hilt_LoyaltyChallengeOnboardingFragment(),
    TeaDelegate<LoyaltyChallengeOnboardingEvent, Unit, LoyaltyChallengeOnboardingState> {
    @Inject
    lateinit var middlewareDelegate: LoyaltyChallengeOnboardingMiddlewareDelegate

    @Inject
    lateinit var reducer: LoyaltyChallengeOnboardingReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen(this, lifecycle)

    /**
     * The reducer answers Init with commands only: load the initial data, complete the task and
     * log the load start.
     */
    override val initEvent: LoyaltyChallengeOnboardingEvent = LoyaltyChallengeOnboardingEvent.Ui.Init

    /**
     * A function reference is passed, so createStore runs only when the holder calls it. The
     * lateinit fields must be injected by then, or the call throws
     * UninitializedPropertyAccessException.
     */
    override val storeHolder =
        LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = ::createStore
        )

    /**
     * Each call makes a new store that starts from EMPTY, so no state carries over from an earlier
     * store.
     */
    fun createStore(): BaseStore<
        LoyaltyChallengeOnboardingEvent,
        LoyaltyChallengeOnboardingState,
        Unit,
        LoyaltyChallengeOnboardingCommand
    > = BaseStore(
        initialState = LoyaltyChallengeOnboardingState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    @Composable
    override fun BottomSheetContent() {
        // The returned State recomposes this content on every state the store emits.
        val state = state()
        LoyaltyChallengeOnboardingScreen(
            state = state.value,
            onConfirmationButtonClick = {
                storeHolder.store.accept(LoyaltyChallengeOnboardingEvent.Ui.OnCtaClick)
            }
        )
        if (state.value.showAchievementsDialog) {
            // The key is constant, so the navigation and dismiss run once each time the flag turns
            // true, not on every recomposition.
            LaunchedEffect(true) {
                routeCoordinator.navigateTo(
                    route = LoyaltyChallengeRoute(LoyaltyChallengeRoute.Destination.Achievements)
                )
                dismiss()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if there is no dialog or it is not a BottomSheetDialog.
        val dialog = requireDialog() as BottomSheetDialog
        // This opens the sheet at full height instead of a collapsed peek.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Composable
    fun state(): State<LoyaltyChallengeOnboardingState> {
        // Seeding with currentState lets the first composition show real state before the stream
        // emits.
        return storeHolder.store.states.subscribeAsState(
            initial = storeHolder.store.currentState
        )
    }

    /**
     * This is left empty because all drawing happens in BottomSheetContent from the subscribed
     * state.
     */
    override fun render(state: LoyaltyChallengeOnboardingState) {}

    companion object {
        fun newInstance(): LoyaltyChallengeOnboardingFragment = LoyaltyChallengeOnboardingFragment()
    }
}
