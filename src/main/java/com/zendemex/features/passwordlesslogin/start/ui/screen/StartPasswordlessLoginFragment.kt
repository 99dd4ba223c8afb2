/*
 * Shows the passwordless-login start screen as a Compose view driven by a store built from the
 * injected reducer and middleware delegate, starting from an empty state. The store sits in a
 * lifecycle-aware holder. Button callbacks are sent to the store as events. States from the store
 * feed both the composable and render, which can navigate to the confirmation or error screen and
 * then send an internal event confirming that navigation. The email and redirect URL travel in
 * fragment arguments: the email is loaded into the store once the view exists, and the redirect
 * URL is read on each link click.
 */
package com.zendemex.features.passwordlesslogin.start.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.features.passwordlesslogin.start.ui.StartPasswordlessLoginNavigationIntents
import com.zendemex.features.passwordlesslogin.start.ui.StartPasswordlessLoginNavigator
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.start.ui.reducer.StartPasswordlessLoginReducer
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartPasswordlessLoginFragment :
    Hilt_StartPasswordlessLoginFragment(),
    TeaDelegate<StartPasswordlessLoginEvent, Unit, StartPasswordlessLoginState> {

    companion object {
        private const val EMAIL = "bundle_email"
        private const val REDIRECT_URL = "redirect_url"

        /**
         * The redirect URL may be null; bundleOf stores that null, so the later getString returns
         * null and GetLinkClicked carries a null redirectUrl.
         */
        fun newInstance(email: String, redirectUrlAfterPasswordlessLogin: String?): StartPasswordlessLoginFragment {
            return StartPasswordlessLoginFragment().apply {
                arguments = bundleOf(
                    EMAIL to email,
                    REDIRECT_URL to redirectUrlAfterPasswordlessLogin
                )
            }
        }
    }

    @Inject
    lateinit var middlewareDelegate: StartPasswordlessLoginMiddlewareDelegate

    @Inject
    lateinit var reducer: StartPasswordlessLoginReducer

    private lateinit var navigator: StartPasswordlessLoginNavigator

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: StartPasswordlessLoginEvent = StartPasswordlessLoginEvent.Ui.Init

    fun createStore(): BaseStore<StartPasswordlessLoginEvent, StartPasswordlessLoginState, Unit, StartPasswordlessLoginCommand> =
        BaseStore(StartPasswordlessLoginState.EMPTY, reducer, middlewareDelegate)

    /**
     * Passing a function reference instead of a built store defers reading the lateinit reducer
     * and middlewareDelegate, which are still unset when this initializer runs during
     * construction.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    override fun render(state: StartPasswordlessLoginState) {
        // Each navigation is followed by an acknowledging event so the store can record it; if the
        // flag stayed true, every later render of that state would navigate again.
        if (state.isRequestConfirmationSent) {
            navigator.navigate(StartPasswordlessLoginNavigationIntents.OpenConfirmationScreen(state.email))
            storeHolder.store.accept(StartPasswordlessLoginEvent.Internal.RequestConfirmationSentOpened)
        }
        if (state.isLoginRequestError) {
            navigator.navigate(StartPasswordlessLoginNavigationIntents.OpenErrorScreen())
            storeHolder.store.accept(StartPasswordlessLoginEvent.Internal.LoginRequestErrorOpened)
        }
        // Hides the keyboard while a request is running.
        if (state.isLoading) {
            hideSoftInput()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because requireActivity needs an attached fragment, and render dereferences
        // navigator, so this must run before any state is rendered.
        navigator = StartPasswordlessLoginNavigator(requireActivity())
    }

    @SuppressWarnings("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        setContent {
            StartPasswordlessLoginScreen(
                state = state().value,
                onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onGetLinkButtonClicked = {
                    storeHolder.store.accept(
                        StartPasswordlessLoginEvent.Ui.GetLinkClicked(
                            email = it,
                            redirectUrl = arguments?.getString(REDIRECT_URL)
                        )
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the store with the email from the arguments; a missing email becomes an empty
        // string rather than null.
        storeHolder.store.accept(
            StartPasswordlessLoginEvent.Ui.LoadInitialData(
                email = arguments?.getString(EMAIL).orEmpty()
            )
        )
    }

    /**
     * Starting from currentState lets the first composition show the store's latest state before
     * any new emission arrives.
     */
    @Composable
    fun state(): State<StartPasswordlessLoginState> =
        storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)
}
