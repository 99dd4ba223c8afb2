/*
 * Shows the passwordless-login confirmation screen as Compose UI driven by a store built from the
 * injected reducer and middleware delegate. newInstance puts the email and an optional redirect
 * URL into the arguments. Once the view exists, the fragment reads them and sends the first
 * events. Button clicks become store events or navigator intents. Each rendered state can show or
 * remove the resend-confirmation dialog and open the error screen, then report back to the store.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.features.passwordlesslogin.confirmation.ui.ConfirmPasswordlessLoginReducer
import com.zendemex.features.passwordlesslogin.confirmation.ui.ConfirmPasswordlessLoginRequestNavigationIntents
import com.zendemex.features.passwordlesslogin.confirmation.ui.ConfirmPasswordlessLoginRequestNavigator
import com.zendemex.features.passwordlesslogin.confirmation.ui.dialog.RequestResentConfirmationDialogFragment
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmPasswordlessLoginFragment :
    Hilt_ConfirmPasswordlessLoginFragment(),
    TeaDelegate<ConfirmPasswordlessLoginEvent, Unit, ConfirmPasswordlessLoginState> {

    @Inject
    lateinit var reducer: ConfirmPasswordlessLoginReducer

    @Inject
    lateinit var middlewareDelegate: ConfirmPasswordlessLoginMiddlewareDelegate

    @JvmField
    @Inject
    var isDebug: Boolean = false

    private lateinit var navigator: ConfirmPasswordlessLoginRequestNavigator

    /**
     * Stays null until onViewCreated reads the argument; while null, LoadInitialData is not sent
     * and resend clicks do nothing.
     */
    private var email: String? = null

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: ConfirmPasswordlessLoginEvent = ConfirmPasswordlessLoginEvent.Ui.Init

    /**
     * Passing createStore by reference defers the call to the holder; calling it while the
     * fragment is being constructed would read reducer and middlewareDelegate before injection
     * sets them.
     */
    override val storeHolder = LifecycleAwareStoreHolder(
        lifecycle = lifecycle,
        storeFactory = ::createStore
    )

    /**
     * Each new store starts from ConfirmPasswordlessLoginState.EMPTY.
     */
    fun createStore(): BaseStore<ConfirmPasswordlessLoginEvent, ConfirmPasswordlessLoginState, Unit, ConfirmPasswordlessLoginCommand> =
        BaseStore(ConfirmPasswordlessLoginState.EMPTY, reducer, middlewareDelegate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because requireActivity needs an attached fragment; click handlers and
        // handleState rely on it already being set.
        navigator = ConfirmPasswordlessLoginRequestNavigator(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "email" argument makes requireNotNull throw IllegalArgumentException inside
        // the block, and the debug flag is passed along with it.
        FirebaseCrashlyticsUtils.throwInDebug(isDebug) {
            email = requireNotNull(arguments?.getString("email"))
        }
        email?.let { email ->
            storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.LoadInitialData(email))
        }
        // Sent even when email is null, unlike LoadInitialData above.
        storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.CheckEmailApp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each emission from state() recomposes the screen with the latest store state.
                ConfirmPasswordlessLoginScreen(
                    state = state().value,
                    onOpenEmailAppButtonClick = {
                        navigator.navigate(ConfirmPasswordlessLoginRequestNavigationIntents.OpenEmailApp)
                    },
                    onBackPressed = {
                        requireActivity().onBackPressed()
                    },
                    onResendEmailClick = {
                        email?.let { email ->
                            storeHolder.store.accept(
                                ConfirmPasswordlessLoginEvent.Ui.ResendEmail(
                                    email = email,
                                    redirectUrl = arguments?.getString("redirect_url")
                                )
                            )
                        }
                    }
                )
            }
        }

    /**
     * Collects the RxJava states stream while in composition; seeding it with currentState gives
     * the first frame real data instead of waiting for an emission.
     */
    @Composable
    fun state(): State<ConfirmPasswordlessLoginState> =
        storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    override fun render(state: ConfirmPasswordlessLoginState) {
        handleState(state)
    }

    private fun handleState(state: ConfirmPasswordlessLoginState) {
        // This branch runs on every render; a dialog already shown under the tag is kept.
        if (state.loginRequestResentConfirmation != null) {
            showResendConfirmationDialog(state.loginRequestResentConfirmation)
        } else {
            // When the state no longer carries a confirmation, a dialog still attached under the
            // tag is removed so the UI matches the state.
            val currentDialog =
                childFragmentManager.findFragmentByTag("RequestResentConfirmationDialogFragment")
            if (currentDialog != null) {
                childFragmentManager.beginTransaction()
                    .remove(currentDialog)
                    .commit()
            }
        }

        // handleState runs on every render, so while isError stays true, each later render opens
        // the error screen again; ErrorScreenOpened is sent right after navigating so the store
        // can react.
        if (state.isError) {
            navigator.navigate(ConfirmPasswordlessLoginRequestNavigationIntents.OpenErrorScreen)
            storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.ErrorScreenOpened)
        }
    }

    private fun showResendConfirmationDialog(state: ConfirmPasswordlessLoginState.LoginRequestResentConfirmation) {
        // Renders repeat with the same confirmation, and this check keeps them from stacking
        // duplicate dialogs.
        if (childFragmentManager.findFragmentByTag("RequestResentConfirmationDialogFragment") != null) return
        val dialog = RequestResentConfirmationDialogFragment.newInstance(
            title = state.title,
            message = state.message,
            buttonText = state.buttonText,
            doOnClose = {
                storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.ResendEmailConfirmationClosed)
            }
        )
        // The tag must match the lookups in handleState and above, or the duplicate check and
        // removal would miss this dialog.
        dialog.show(childFragmentManager, "RequestResentConfirmationDialogFragment")
    }

    companion object {
        /**
         * The redirect URL may be null; it is stored under "redirect_url" and only read when the
         * resend button is clicked.
         */
        fun newInstance(email: String, redirectUrlAfterPasswordlessLogin: String?): ConfirmPasswordlessLoginFragment {
            return ConfirmPasswordlessLoginFragment().apply {
                arguments = bundleOf(
                    "email" to email,
                    "redirect_url" to redirectUrlAfterPasswordlessLogin,
                )
            }
        }
    }
}
