/*
 * Shows a rewards popup whose UI is driven by a store built from the injected reducer and
 * middleware delegate, and tells the caller whether the user went on to sharing. The companion
 * show() puts the entry point, reward progression and translation into the arguments and registers
 * a one-shot result listener. Those arguments are read lazily into the Init event. The composable
 * content follows the store's states and dismisses with a true result once the state asks for the
 * sharing panel. Cancelling posts a false result instead.
 */
package com.zendemex.features.rewardspopup.ui

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupMiddlewareDelegate
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupCommand
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupState
import com.zendemex.features.rewardspopup.ui.screen.RewardsPopupScreen
import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsPopupFragment : Hilt_RewardsPopupFragment(),
    TeaDelegate<RewardsPopupEvent, Unit, RewardsPopupState> {

    @Inject
    lateinit var middlewareDelegate: RewardsPopupMiddlewareDelegate

    @Inject
    internal lateinit var reducer: RewardsPopupReducer

    private val screen: TeaScreen<RewardsPopupEvent, Unit, RewardsPopupState> = TeaScreen(this, lifecycle)
    /**
     * createStore reads the lateinit reducer and middlewareDelegate, so the holder can only build
     * the store after Hilt has injected them.
     */
    override val storeHolder: StoreHolder<RewardsPopupEvent, Unit, RewardsPopupState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    private val currentEntryPoint: EntryPointSource? by lazy {
        // The safe cast turns a missing key, or a value of another type, into null instead of
        // throwing.
        arguments?.get("EntryPoint") as? EntryPointSource
    }

    private val currentRewardProgression: RewardsPopupRewardProgression? by lazy {
        arguments?.get("RewardProgression") as? RewardsPopupRewardProgression
    }

    private val currentTranslation: CDPDiscountSchemeTranslation? by lazy {
        arguments?.get("Translation") as? CDPDiscountSchemeTranslation
    }

    private val onConfirmButtonClick: () -> Unit by lazy {
        {
            storeHolder.store.accept(
                RewardsPopupEvent.Ui.ConfirmButtonClick
            )
        }
    }

    /**
     * A missing entry point falls back to EMPTY, so Init always gets a non-null source.
     */
    private val entryPointSource: EntryPointSource
        get() = currentEntryPoint ?: EntryPointSource.EMPTY

    /**
     * Being lazy, the arguments are only read when the init event is first requested, not at
     * construction.
     */
    override val initEvent: RewardsPopupEvent by lazy {
        RewardsPopupEvent.Ui.Init(
            entryPointSource,
            currentRewardProgression,
            currentTranslation
        )
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            entryPoint: EntryPointSource,
            rewardProgression: RewardsPopupRewardProgression?,
            translation: CDPDiscountSchemeTranslation?,
            onDiscountSendClicked: () -> Unit
        ) {
            val tag = "RewardPopupFragment"
            val popup = RewardsPopupFragment().apply {
                arguments = bundleOf(
                    "EntryPoint" to entryPoint,
                    "RewardProgression" to rewardProgression,
                    "Translation" to translation
                )
                // Inside apply this calls the fragment's own show(FragmentManager, String), not
                // the companion function.
                show(fragmentManager, tag)
            }
            // The listener is bound to the sheet's own lifecycle, so it is dropped if the sheet
            // is destroyed before a result arrives.
            fragmentManager.setFragmentResultListener(
                "REWARD_POPUP_REQUEST_KEY",
                popup
            ) { requestKey, bundle ->
                if (bundle.getBoolean("EXTRA_RESULT")) onDiscountSendClicked()
                // Removing the listener after the first result makes the callback fire at most
                // once for this popup.
                fragmentManager.clearFragmentResultListener(requestKey)
            }
        }
    }

    @Composable
    override fun BottomSheetContent() {
        val state = state()
        RewardsPopupScreen(state.value.screenModel, onConfirmButtonClick)

        if (state.value.shouldNavigateToSharingPanel) {
            // The constant key runs the effect once while the flag stays true; recompositions with
            // the same state do not relaunch it.
            LaunchedEffect(true) {
                storeHolder.store.accept(RewardsPopupEvent.Ui.NavigatedToSharingPanel)
                setResult(true)
                dismiss()
            }
        }
    }

    /**
     * The false result still reaches the listener, which then removes itself without calling
     * onDiscountSendClicked.
     */
    public override fun onCancel(dialog: DialogInterface) {
        storeHolder.store.accept(RewardsPopupEvent.Ui.Cancelled)
        setResult(false)
        super.onCancel(dialog)
    }

    @Composable
    fun state(): State<RewardsPopupState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun render(state: RewardsPopupState) {
        // The UI is drawn in BottomSheetContent
    }

    fun createStore(): BaseStore<RewardsPopupEvent, RewardsPopupState, Unit, RewardsPopupCommand> {
        return BaseStore(RewardsPopupState.EMPTY, reducer, middlewareDelegate)
    }

    /**
     * Only the sharing-panel path passes true, and the listener in show() looks for that value
     * under the same request key and extra name.
     */
    private fun setResult(isSheetLaunching: Boolean) = setFragmentResult(
        "REWARD_POPUP_REQUEST_KEY",
        bundleOf(
            "EXTRA_RESULT" to isSheetLaunching
        )
    )
}
