/*
 * Shows a bottom-sheet dialog for an activated loyalty challenge reward, driven by a TEA store
 * built from the injected reducer and middleware delegate. The reward id passed to newInstance
 * becomes the store's init event. The Compose content watches the store's states and sends confirm
 * clicks back as events. When the state sets closeDialog, the dialog publishes an empty fragment
 * result and dismisses. Cancelling publishes the same empty result, so a listener on
 * DIALOG_REQUEST_KEY hears both exits alike.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.middleware.LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationState
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.screen.LoyaltyChallengeRewardActivatedConfirmationScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyChallengeRewardActivatedConfirmationFragment :
    Hilt_LoyaltyChallengeRewardActivatedConfirmationFragment(),
    TeaDelegate<LoyaltyChallengeRewardActivatedConfirmationEvent, Unit, LoyaltyChallengeRewardActivatedConfirmationState> {

    @Inject
    lateinit var middlewareDelegate: LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate

    @Inject
    lateinit var reducer: LoyaltyChallengeRewardActivatedConfirmationReducer

    private val screen = TeaScreen(this, lifecycle)

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them;
     * requireArguments throws if the fragment has no arguments bundle.
     */
    override val initEvent: LoyaltyChallengeRewardActivatedConfirmationEvent.Ui.Init by lazy {
        LoyaltyChallengeRewardActivatedConfirmationEvent.Ui.Init(requireArguments().getLong(REWARD_ID))
    }

    /**
     * The holder gets createStore as a function reference, not a built store; createStore reads
     * the lateinit reducer and middlewareDelegate, so calling it before Hilt injection throws
     * UninitializedPropertyAccessException.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, this::createStore)

    fun createStore(): BaseStore<LoyaltyChallengeRewardActivatedConfirmationEvent, LoyaltyChallengeRewardActivatedConfirmationState, Unit, LoyaltyChallengeRewardActivatedConfirmationCommand> = BaseStore(
        LoyaltyChallengeRewardActivatedConfirmationState.EMPTY,
        reducer,
        middlewareDelegate
    )

    // region Render

    override fun render(state: LoyaltyChallengeRewardActivatedConfirmationState) {
    }

    /**
     * The store is told about the dismissal before the result is published, and both happen before
     * the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        storeHolder.store.accept(LoyaltyChallengeRewardActivatedConfirmationEvent.Ui.DialogDismissed)
        setFragmentResult(DIALOG_REQUEST_KEY, Bundle.EMPTY)
        super.onCancel(dialog)
    }

    // endregion
    @Composable
    override fun BottomSheetContent() {
        // Recomposes whenever the store emits a new state.
        val state by state()

        LoyaltyChallengeRewardActivatedConfirmationScreen(state = state) {
            storeHolder.store.accept(LoyaltyChallengeRewardActivatedConfirmationEvent.Ui.OnConfirmClick)
        }

        // Once closeDialog is set it stays true across recompositions, so the constant
        // LaunchedEffect key runs the body once and does not publish or dismiss again.
        if (state.closeDialog) {
            LaunchedEffect(true) {
                setFragmentResult(DIALOG_REQUEST_KEY, Bundle.EMPTY)
                dismiss()
            }
        }
    }

    @Composable
    fun state() = storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    companion object {

        // Private key for the id bundled by newInstance and read back in initEvent.
        private const val REWARD_ID = "REWARD_ID"
        // Public so callers can register a result listener.
        const val DIALOG_REQUEST_KEY = "LOYALTY_CHALLENGE_REWARD_ACTIVATED_CONFIRMATION_DIALOG_REQUEST_KEY"

        // region Instance
        fun newInstance(rewardId: Long) =
            LoyaltyChallengeRewardActivatedConfirmationFragment().apply {
                arguments = bundleOf(
                    REWARD_ID to rewardId
                )
            }
        // endregion
    }
}
