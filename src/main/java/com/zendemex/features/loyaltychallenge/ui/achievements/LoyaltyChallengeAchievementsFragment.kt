/*
 * Shows loyalty challenge achievements in a bottom sheet backed by a TEA-style store, which is
 * built from the injected reducer and middleware delegate and starts with the Init event. Compose
 * reads the store's state and forwards clicks to it as UI events. One-shot flags in the state,
 * such as an activation error, a collapse or expand request, or a screen to open, are acted on
 * during composition. Each one is then acknowledged with a matching event so the store can clear
 * it. Results from child dialogs and cancellation of this sheet also reach the store as dismissal
 * events.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.setFragmentResultListener
import com.zendemex.features.loyaltychallenge.ui.achievements.middleware.LoyaltyChallengeAchievementsMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsState
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.achievements.screen.LoyaltyChallengeAchievementsScreen
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.LoyaltyChallengeRewardActivatedConfirmationFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.LoyaltyChallengeRewardActivationErrorDialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.LoyaltyChallengeRewardInformationFragment
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyChallengeAchievementsFragment :
    Hilt_LoyaltyChallengeAchievementsFragment(),
    TeaDelegate<LoyaltyChallengeAchievementsEvent, Unit, LoyaltyChallengeAchievementsState> {

    @Inject
    lateinit var middlewareDelegate: LoyaltyChallengeAchievementsMiddlewareDelegate

    @Inject
    lateinit var reducer: LoyaltyChallengeAchievementsReducer

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: LoyaltyChallengeAchievementsEvent
        get() = LoyaltyChallengeAchievementsEvent.Ui.Init

    /**
     * The holder gets a reference to createStore rather than a store. The lateinit reducer and
     * middlewareDelegate are therefore read only when the holder calls it. Calling it before Hilt
     * injection throws UninitializedPropertyAccessException.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    fun createStore(): BaseStore<LoyaltyChallengeAchievementsEvent, LoyaltyChallengeAchievementsState, Unit, LoyaltyChallengeAchievementsCommand> = BaseStore(
        initialState = LoyaltyChallengeAchievementsState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener turns a fragment result with this request key into a dismissal event and
        // ignores the result bundle. It fires only for a dialog that sets a result under exactly
        // this string.
        setFragmentResultListener("LOYALTY_CHALLENGE_REWARD_INFORMATION_DIALOG_REQUEST_KEY") { _, _ ->
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.RewardInformationDialogDismissed)
        }
        setFragmentResultListener("LOYALTY_CHALLENGE_REWARD_ACTIVATED_CONFIRMATION_DIALOG_REQUEST_KEY") { _, _ ->
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.RewardActivatedDialogDismissed)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    override fun BottomSheetContent() {
        val state by state()

        LoyaltyChallengeAchievementsScreen(
            state = state,
            onLearnMoreClickListener = {
                storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnLearnMoreClick)
            },
            onActivateRewardClickListener = {
                storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnActivateRewardClick)
            }
        )

        // These handlers run on every recomposition with the latest state, so each one checks its
        // own field and does nothing when that field is not set.
        HandleRewardActivationError(state)
        HandleCollapse(state)
        HandleExpand(state)
        HandleRewardInformationScreenOpening(state)
        HandleRewardActivatedConfirmationScreenOpening(state)
    }

    @Composable
    private fun HandleRewardActivationError(state: LoyaltyChallengeAchievementsState) {
        // Any value other than Popup or Toast, including null, shows nothing.
        when (val rewardActivationError = state.rewardActivationError) {
            is RewardActivationErrorUiModel.Popup -> RewardActivationErrorPopup(rewardActivationError)
            is RewardActivationErrorUiModel.Toast -> RewardActivationErrorToast(rewardActivationError)
            else -> Unit
        }
    }

    @Composable
    private fun RewardActivationErrorPopup(popup: RewardActivationErrorUiModel.Popup) {
        val dialogUiModel = popup.dialogUiModel
        // The effect is keyed by the dialog model, so recomposing with the same model does not
        // show a second dialog. The acknowledgement below runs in the composition body, outside
        // the effect.
        LaunchedEffect(dialogUiModel) {
            LoyaltyChallengeRewardActivationErrorDialogFragment.newInstance(dialogUiModel)
                .show(parentFragmentManager, null)
        }
        storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnRewardActivationErrorShown)
    }

    @Composable
    private fun RewardActivationErrorToast(toast: RewardActivationErrorUiModel.Toast) {
        val message = toast.message
        // The message is the key, so a toast is shown once per distinct message while this
        // composable stays in composition.
        LaunchedEffect(message) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnRewardActivationErrorShown)
    }

    @Composable
    private fun HandleCollapse(state: LoyaltyChallengeAchievementsState) {
        if (state.forceCollapse) {
            // collapse() is called directly in composition, not in an effect. The
            // OnScreenCollapsed event that follows gives the reducer the chance to reset
            // forceCollapse before the next pass.
            collapse()
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnScreenCollapsed)
        }
    }

    @Composable
    private fun HandleExpand(state: LoyaltyChallengeAchievementsState) {
        if (state.forceExpand) {
            // Like the collapse path, this expands the sheet and then acknowledges, so the reducer
            // can clear forceExpand.
            expand()
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnScreenExpanded)
        }
    }

    @Composable
    private fun HandleRewardInformationScreenOpening(state: LoyaltyChallengeAchievementsState) {
        if (state.showRewardInformationScreen) {
            // A constant key runs the effect once while this branch stays composed. If the flag
            // goes false and later true again, the branch re-enters and the screen is shown again.
            LaunchedEffect(true) {
                LoyaltyChallengeRewardInformationFragment.newInstance().show(parentFragmentManager, null)
            }
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnRewardInformationScreenShown)
        }
    }

    @Composable
    private fun HandleRewardActivatedConfirmationScreenOpening(state: LoyaltyChallengeAchievementsState) {
        val rewardActivatedConfirmationScreen = state.rewardActivatedConfirmationScreen
        if (rewardActivatedConfirmationScreen is RewardActivatedConfirmationScreen.Show) {
            // Only the Show variant carries a rewardId, and that id is passed into the
            // confirmation fragment.
            LaunchedEffect(true) {
                LoyaltyChallengeRewardActivatedConfirmationFragment.newInstance(
                    rewardActivatedConfirmationScreen.rewardId
                ).show(parentFragmentManager, null)
            }
            storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.OnRewardActivatedConfirmationScreenShown)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The DialogDismissed event is sent before the superclass handles the cancellation.
        storeHolder.store.accept(LoyaltyChallengeAchievementsEvent.Ui.DialogDismissed)
        super.onCancel(dialog)
    }

    @Composable
    fun state(): State<LoyaltyChallengeAchievementsState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun render(state: LoyaltyChallengeAchievementsState) {
        // No-op, since we are using Compose to render the UI
    }

    companion object {
        // Factory method for creating new instances of the fragment
        fun newInstance(): LoyaltyChallengeAchievementsFragment {
            return LoyaltyChallengeAchievementsFragment()
        }
    }
}
