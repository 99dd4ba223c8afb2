/*
 * Shows the loyalty challenge reward information as a Compose bottom sheet driven by a TEA store
 * built from the injected reducer and middleware delegate. The lifecycle-bound holder creates the
 * store, and its state stream feeds the screen. A confirm click is sent to the store as an event,
 * and once the state sets closeDialog the sheet posts an empty fragment result and dismisses
 * itself. Cancelling skips the store round trip: it sends its own event and posts the same result
 * straight away.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation

import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.setFragmentResult

import com.zendemex.features.loyaltychallenge.ui.rewardinformation.middleware.LoyaltyChallengeRewardInformationMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationEvent
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationState
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.screen.LoyaltyChallengeRewardInformationScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyChallengeRewardInformationFragment :
    Hilt_LoyaltyChallengeRewardInformationFragment(),
    TeaDelegate<
        LoyaltyChallengeRewardInformationEvent,
        Unit,
        LoyaltyChallengeRewardInformationState
        > {

    @Inject lateinit var middlewareDelegate: LoyaltyChallengeRewardInformationMiddlewareDelegate

    @Inject lateinit var reducer: LoyaltyChallengeRewardInformationReducer

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: LoyaltyChallengeRewardInformationEvent =
        LoyaltyChallengeRewardInformationEvent.Ui.Init

    // createStore reads the lateinit reducer and middlewareDelegate, so the store must not be
    // built before Hilt injects them, or that access throws.
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    @Composable
    override fun BottomSheetContent() {
        val state by state()
        LoyaltyChallengeRewardInformationScreen(state = state) {
            storeHolder.store.accept(
                LoyaltyChallengeRewardInformationEvent.Ui.OnConfirmClick
            )
        }

        // Keyed on a constant, the effect runs once while closeDialog stays true; if it turned
        // false and then true again, the block would leave and re-enter composition and run again.
        if (state.closeDialog) LaunchedEffect(key1 = true) {
            setFragmentResult(requestKey = "LOYALTY_CHALLENGE_REWARD_INFORMATION_DIALOG_REQUEST_KEY", result = Bundle.EMPTY)
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        storeHolder.store.accept(LoyaltyChallengeRewardInformationEvent.Ui.DialogDismissed)
        // Listeners get the same key and empty bundle on cancel as on confirm, so they cannot tell
        // the two paths apart.
        setFragmentResult(requestKey = "LOYALTY_CHALLENGE_REWARD_INFORMATION_DIALOG_REQUEST_KEY", result = Bundle.EMPTY)
        super.onCancel(dialog)
    }

    @Composable
    fun state(): State<LoyaltyChallengeRewardInformationState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    // Drawing happens in BottomSheetContent, so this stays empty.
    override fun render(state: LoyaltyChallengeRewardInformationState) {
    }

    fun createStore(): BaseStore<
        LoyaltyChallengeRewardInformationEvent,
        LoyaltyChallengeRewardInformationState,
        Unit,
        LoyaltyChallengeRewardInformationCommand> = BaseStore(
        initialState = LoyaltyChallengeRewardInformationState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    companion object {
        fun newInstance() = LoyaltyChallengeRewardInformationFragment()
    }
}
