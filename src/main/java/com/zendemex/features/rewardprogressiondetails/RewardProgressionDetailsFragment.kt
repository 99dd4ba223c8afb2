/*
 * Shows reward progression details in a bottom sheet whose state comes from a store built from the
 * injected reducer and middleware delegate. `show()` puts the details and entry point into the
 * arguments, and the first access of `initEvent` reads them. `BottomSheetContent` collects store
 * states into Compose. When a state sets `shouldNavigateToSharingPanel`, the sheet sends an event,
 * posts a fragment result of true and dismisses. The close button posts false instead, and the
 * listener registered in `show()` calls its callback only for true.
 */
package com.zendemex.features.rewardprogressiondetails

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.design.R as DesignR
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.features.rewardprogressiondetails.ui.RewardProgressionDetailsReducer
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsMiddlewareDelegate
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsState
import com.zendemex.features.rewardprogressiondetails.ui.screen.RewardProgressionDetailsScreen
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import javax.inject.Inject

class RewardProgressionDetailsFragment :
    Hilt_RewardProgressionDetailsFragment(),
    TeaDelegate<
        RewardProgressionDetailsEvent,
        Unit,
        RewardProgressionDetailsState,
        > {

    @Inject
    internal lateinit var middlewareDelegate: RewardProgressionDetailsMiddlewareDelegate

    @Inject
    lateinit var reducer: RewardProgressionDetailsReducer

    private val screen: TeaScreen<
        RewardProgressionDetailsEvent,
        Unit,
        RewardProgressionDetailsState,
        > = TeaScreen(this, lifecycle)
    /**
     * Lazy, so the arguments are read only when the init event is first needed, not at
     * construction time.
     */
    override val initEvent: RewardProgressionDetailsEvent by lazy {
        RewardProgressionDetailsEvent.Ui.Init(
            rewardProgressionEntryPointSource,
            rewardProgressionDetails
        )
    }
    /**
     * The store is built through `::createStore` instead of eagerly, because `createStore` reads
     * the `lateinit` injected fields, which are unset until injection has run.
     */
    override val storeHolder: StoreHolder<
        RewardProgressionDetailsEvent,
        Unit,
        RewardProgressionDetailsState,
        > = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    fun createStore(): BaseStore<
        RewardProgressionDetailsEvent,
        RewardProgressionDetailsState,
        Unit,
        RewardProgressionDetailsCommand,
        > {
        return BaseStore(
            initialState = RewardProgressionDetailsState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The behavior is configured in the show listener because the `design_bottom_sheet`
        // container is looked up only once the dialog is showing.
        requireDialog().setOnShowListener { di ->
            (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { dialogContent ->
                val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(dialogContent)
                // Starts fully expanded, with dragging and hiding turned off, so the sheet cannot
                // be swiped away.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
                bottomSheetBehavior.isHideable = false
                // Blocks back press and outside taps, so the sheet closes only through
                // `onCloseButtonClicked` or the sharing-panel path in `BottomSheetContent`.
                setCancelable(false)
            }
        }
    }

    /**
     * The safe cast yields null for a missing key or a value of another type, and the getter at
     * 104 then falls back to EMPTY.
     */
    private val currentRewardProgressionDetails by lazy {
        arguments?.get(ARG_REWARD_PROGRESSION_DETAILS) as?
            HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails
    }

    /**
     * Same null-on-missing-or-wrong-type rule as above, with the fallback in the getter at 108.
     */
    private val currentEntryPoint by lazy {
        arguments?.get(ARG_ENTRY_POINT) as?
            HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
    }

    /**
     * Only forwards the CTA to the store; any dismissal or result comes later from state in
     * `BottomSheetContent`.
     */
    private val onClick: () -> Unit = {
        storeHolder.store.accept(
            RewardProgressionDetailsEvent.Ui.CtaClick,
        )
    }

    private val rewardProgressionDetails: HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails
        get() = currentRewardProgressionDetails
            ?: HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails.EMPTY

    private val rewardProgressionEntryPointSource: HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
        get() = currentEntryPoint
            ?: HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource.EMPTY

    @Composable
    override fun BottomSheetContent() {
        val state = state()

        RewardProgressionDetailsScreen(
            screenModel = state.value.screenModel,
            onClick = onClick,
        )

        // The flag is read from the store state, so the CTA's effect reaches this point through
        // the reducer and middleware rather than directly.
        if (state.value.shouldNavigateToSharingPanel) {
            // A constant key starts the effect once for as long as this branch stays in
            // composition. It informs the store first, then posts true, then dismisses.
            LaunchedEffect(true) {
                storeHolder.store.accept(RewardProgressionDetailsEvent.Ui.NavigatedToSharingPanel)
                setResult(true)
                dismiss()
            }
        }
    }

    override val bottomSheetControllerConfiguration: ControllerConfiguration get() {
        return ControllerConfiguration.Cancellable.CloseButton(
            colorResId = DesignR.color.neutral_800,
        )
    }

    /**
     * Mirrors the sharing path, but posts false. The caller's `onClick` is therefore skipped,
     * while its listener is still removed.
     */
    override fun onCloseButtonClicked() {
        storeHolder.store.accept(
            RewardProgressionDetailsEvent.Ui.Close,
        )
        setResult(false)
        dismiss()
        super.onCloseButtonClicked()
    }

    /**
     * Seeded with `currentState`, so the first composition has a value before the states stream
     * emits.
     */
    @Composable
    fun state() = storeHolder.store.states.subscribeAsState(
        storeHolder.store.currentState,
    )

    /**
     * Left empty because all drawing happens in `BottomSheetContent` from collected state.
     */
    override fun render(state: RewardProgressionDetailsState) {
    }

    /**
     * Posts under the same request key that `show()` listens on. `EXTRA_RESULT` carries whether
     * the sharing panel should open.
     */
    private fun setResult(isSheetLaunching : Boolean){
        setFragmentResult(
            REWARD_POPUP_REQUEST_KEY,
            bundleOf(
                EXTRA_RESULT to isSheetLaunching,
            ),
        )
    }
    companion object {
        private const val ARG_ENTRY_POINT = "EntryPoint"
        private const val ARG_REWARD_PROGRESSION_DETAILS = "RewardProgressionDetails"
        private const val REWARD_POPUP_REQUEST_KEY = "REWARD_POPUP_REQUEST_KEY"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        fun show(
            fragmentManager: FragmentManager,
            rewardProgressionDetails: HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails,
            rewardProgressionEntryPoint: HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource,
            onClick: () -> Unit,
        ) {
            val rewardsFragment = RewardProgressionDetailsFragment()
            rewardsFragment.arguments = bundleOf(
                ARG_ENTRY_POINT to rewardProgressionEntryPoint,
                ARG_REWARD_PROGRESSION_DETAILS to rewardProgressionDetails,
            )
            rewardsFragment.show(
                fragmentManager,
                "RewardProgressionDetailsFragment",
            )
            // Registers the listener on the fragment that is last in the manager's list at this
            // moment, scoped to that fragment's view lifecycle.
            val lastFragment = fragmentManager.fragments.lastOrNull()
            lastFragment?.let { fragment ->
                fragmentManager.setFragmentResultListener(
                    REWARD_POPUP_REQUEST_KEY,
                    fragment.viewLifecycleOwner,
                ) { resultKey, bundle ->
                    val shouldLaunchSharingPanel = bundle.getBoolean(EXTRA_RESULT)
                    // A CTA that leads to sharing posts true and runs `onClick`. A close posts
                    // false, so nothing is run.
                    if (shouldLaunchSharingPanel) {
                        onClick()
                    }
                    // Removes the listener after the first result, so a later sheet shown with
                    // another callback cannot trigger this one.
                    fragmentManager.clearFragmentResultListener(resultKey)
                }
            }
        }
    }
}
