/*
 * Shows the opt-out bottom sheet and links its Compose UI to a store built from an injected
 * reducer and middleware delegate. The show function puts the entry point and challenge in the
 * fragment arguments, and they become the Init event; missing or mistyped arguments fall back to
 * EMPTY values. Button clicks and dialog cancellation reach the store as Ui events. The composable
 * reacts to two state flags: shouldDismiss closes the sheet, and shouldNavigateToRAF posts a
 * fragment result and then closes it.
 */
package com.zendemex.features.challengenakedwine.optout.ui

import android.content.DialogInterface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.zendemex.features.challengenakedwine.optout.ui.middleware.OptOutMiddlewareDelegate
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutState
import com.zendemex.features.challengenakedwine.optout.ui.screen.OptOutScreen
import com.zendemex.route.ChallengeNakedWineRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class OptOutFragment : Hilt_OptOutFragment(), TeaDelegate<OptOutEvent, Unit, OptOutState> {
    @Inject
    lateinit var reducer: OptOutReducer

    @Inject
    lateinit var middlewareDelegate: OptOutMiddlewareDelegate

    private val screen: TeaScreen<OptOutEvent, Unit, OptOutState> = TeaScreen(this, lifecycle)

    /**
     * Lazy, so the bundle is read only when first needed; the safe cast gives null if the key is
     * absent or holds another type.
     */
    private val currentEntryPoint: ChallengeNakedWineRoute.EntryPointSource? by lazy {
        arguments?.get(ARGUMENT_ENTRY_POINT) as? ChallengeNakedWineRoute.EntryPointSource
    }

    private val currentChallenge: ChallengeNakedWineRoute.NakedWineChallenge? by lazy {
        arguments?.get(ARGUMENT_CHALLENGE) as? ChallengeNakedWineRoute.NakedWineChallenge
    }

    /**
     * The entryPoint and challenge getters below substitute EMPTY values, so Init never receives
     * null.
     */
    override val initEvent: OptOutEvent by lazy {
        OptOutEvent.Ui.Init(entryPoint = entryPoint, challenge = challenge)
    }

    /**
     * The holder gets a reference to createStore rather than a built store, because the reducer
     * and middlewareDelegate fields used there are lateinit and unset while this field
     * initialises.
     */
    override val storeHolder: LifecycleAwareStoreHolder<OptOutEvent, Unit, OptOutState> =
        LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = ::createStore,
        )

    // we do not expect Effects in this screen
    override fun handleEffect(effect: Unit) = Unit

    /**
     * All drawing happens in BottomSheetContent through state(), so this method does nothing.
     */
    override fun render(state: OptOutState) = Unit

    private val entryPoint: ChallengeNakedWineRoute.EntryPointSource
        get() = currentEntryPoint ?: ChallengeNakedWineRoute.EntryPointSource.EMPTY

    private val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        get() = currentChallenge ?: ChallengeNakedWineRoute.NakedWineChallenge.EMPTY

    /**
     * The store is notified before the dialog's own cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        storeHolder.store.accept(OptOutEvent.Ui.Cancelled)
        super.onCancel(dialog)
    }

    @Composable
    override fun BottomSheetContent() {
        val state = state()
        OptOutScreen(
            state = state.value,
            onKeepWineRewardClick = {
                storeHolder.store.accept(OptOutEvent.Ui.OnKeepWineRewardClicked)
            },
            onWantCreditRewardClick = {
                storeHolder.store.accept(OptOutEvent.Ui.OnWantCreditRewardClicked)
            },
        )
        // Keying LaunchedEffect on a constant runs the block once while this branch stays in
        // composition. OnDismissed is sent to the store before dismiss is called.
        if (state.value.shouldDismiss) {
            LaunchedEffect(key1 = true) {
                storeHolder.store.accept(OptOutEvent.Ui.OnDismissed)
                dismiss()
            }
        }
        // OnNavigationToRAFCompleted is sent first, and then the result is posted and the sheet
        // closed.
        if (state.value.shouldNavigateToRAF) {
            LaunchedEffect(key1 = true) {
                storeHolder.store.accept(OptOutEvent.Ui.OnNavigationToRAFCompleted)
                navigateToRAF()
            }
        }
    }

    fun createStore(): BaseStore<OptOutEvent, OptOutState, Unit, OptOutCommand> =
        BaseStore(
            initialState = OptOutState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )

    /**
     * A listener registered on REQUEST_KEY receives KEY_EXTRA_NAVIGATE_RAF set to true. The
     * shouldDismiss path closes the sheet without posting any result.
     */
    private fun navigateToRAF() {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(KEY_EXTRA_NAVIGATE_RAF to true),
        )
        dismiss()
    }

    @Composable
    fun state(): State<OptOutState> {
        // Seeding with currentState gives the first composition a value before the states stream
        // emits.
        return storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)
    }

    companion object {
        private const val ARGUMENT_ENTRY_POINT = "ARGUMENT_ENTRY_POINT"
        private const val ARGUMENT_CHALLENGE = "ARGUMENT_CHALLENGE"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val KEY_EXTRA_NAVIGATE_RAF = "KEY_EXTRA_NAVIGATE_RAF"

        fun show(
            fragmentManager: FragmentManager,
            entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            challenge: ChallengeNakedWineRoute.NakedWineChallenge,
        ) {
            OptOutFragment()
                .apply {
                    arguments =
                        bundleOf(
                            ARGUMENT_ENTRY_POINT to entryPoint,
                            ARGUMENT_CHALLENGE to challenge,
                        )
                }
                .show(fragmentManager, "OptOutFragment")
        }
    }
}
