/*
 * Hosts the passwordless-login error screen as a Compose view backed by a TEA store. The store
 * starts from the EMPTY state and is built from the injected reducer and middleware delegate. The
 * Compose content reads the store's state stream and sends button taps back as Ui events. render
 * checks each state for isNotifyLogin and hands control to the host activity through the Listener
 * captured in onAttach.
 */
package com.zendemex.features.passwordlesslogin.error.ui.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.zendemex.features.passwordlesslogin.error.ui.PasswordlessLoginErrorContract
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorCommand
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorState
import com.zendemex.features.passwordlesslogin.error.ui.reducer.PasswordlessLoginErrorReducer
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PasswordlessLoginErrorFragment :
    TeaDelegate<PasswordlessLoginErrorEvent, Unit, PasswordlessLoginErrorState>,
    Hilt_PasswordlessLoginErrorFragment() {

    private val screen = TeaScreen<PasswordlessLoginErrorEvent, Unit, PasswordlessLoginErrorState>(
        delegate = this,
        lifecycle = lifecycle
    )

    /**
     * Set in onAttach. If render runs before then, reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: PasswordlessLoginErrorContract.Listener

    @Inject
    lateinit var reducer: PasswordlessLoginErrorReducer

    @Inject
    internal lateinit var middlewareDelegate: PasswordlessLoginErrorMiddlewareDelegate

    override val storeHolder = LifecycleAwareStoreHolder(lifecycle) { createStore() }

    override val initEvent: PasswordlessLoginErrorEvent.Ui.Init by lazy { PasswordlessLoginErrorEvent.Ui.Init }

    /**
     * Reads the injected reducer and middlewareDelegate, so it may only run after Hilt has
     * injected them.
     */
    fun createStore(): BaseStore<PasswordlessLoginErrorEvent, PasswordlessLoginErrorState, Unit, PasswordlessLoginErrorCommand> = BaseStore(
        initialState = PasswordlessLoginErrorState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    /**
     * Seeds the Compose State with currentState so the first composition has a value before the
     * stream emits. Each later emission triggers recomposition.
     */
    @Composable
    fun state(): State<PasswordlessLoginErrorState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun render(state: PasswordlessLoginErrorState) {
        // Calls the listener for every rendered state whose flag is true, so the flag alone
        // decides when the new-link request reaches the activity.
        if (state.isNotifyLogin) listener.onGetNewMagicLinkClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PasswordlessErrorScreen(
                    model = state().value.passwordlessLoginErrorUiModel,
                    onBackPressed = { requireActivity().onBackPressed() },
                    onRequestNewLinkClicked = { storeHolder.store.accept(PasswordlessLoginErrorEvent.Ui.OnRequestNewLinkClicked) }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the Listener, or this cast throws ClassCastException.
        listener = requireActivity() as PasswordlessLoginErrorContract.Listener
    }

    companion object {
        fun newInstance() = PasswordlessLoginErrorFragment()
    }
}
