/*
 * Shows the screen that confirms a passwordless login request, driven by a TEA store built from
 * the injected reducer and middleware delegate. onViewCreated reads the email from the arguments
 * and wires the toolbar and button clicks to navigation or store events. It then sends the
 * initial-load and email-app-check events. Each rendered state updates the texts, the button
 * visibility and the progress view, and shows or removes the resend confirmation dialog. On an
 * error state it navigates to the error screen and reports ErrorScreenOpened back to the store.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FConfirmPasswordlessLoginRequestBinding
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.dialog.RequestResentConfirmationDialogFragment
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginState
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmPasswordlessLoginFragment : Hilt_ConfirmPasswordlessLoginFragment(R.layout.f_confirm_passwordless_login_request),
    TeaDelegate<ConfirmPasswordlessLoginEvent, Unit, ConfirmPasswordlessLoginState> {

    /**
     * Set in onViewCreated from the arguments. While it is null, the resend click and the initial
     * load event do nothing.
     */
    private var email: String? = null

    @Inject lateinit var reducer: ConfirmPasswordlessLoginReducer

    @Inject lateinit var middlewareDelegate: ConfirmPasswordlessLoginMiddlewareDelegate

    @Inject @JvmField var isDebug: Boolean = false

    private lateinit var navigator: ConfirmPasswordlessLoginRequestNavigator

    private val binding by viewBinding(FConfirmPasswordlessLoginRequestBinding::bind)

    override val initEvent: ConfirmPasswordlessLoginEvent = ConfirmPasswordlessLoginEvent.Ui.Init

    private val screen = TeaScreen(this, lifecycle)

    /**
     * createStore is passed by reference so the holder can build the store itself. The store reads
     * the injected reducer and middleware delegate, so it must not be built before injection has
     * run.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Every store starts from ConfirmPasswordlessLoginState.EMPTY, and the middleware delegate
     * handles the commands the reducer emits.
     */
    fun createStore(): BaseStore<ConfirmPasswordlessLoginEvent, ConfirmPasswordlessLoginState, Unit, ConfirmPasswordlessLoginCommand> =
        BaseStore(ConfirmPasswordlessLoginState.EMPTY, reducer, middlewareDelegate)

    override fun render(state: ConfirmPasswordlessLoginState) {
        handleState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator needs the activity, so it is created here. The click handlers and
        // handleState use it, so it must be set before the view is wired.
        navigator = ConfirmPasswordlessLoginRequestNavigator(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws when the email argument is absent. isDebug is passed to the
        // wrapper, which decides how that failure is handled; email stays null if the block does
        // not finish.
        FirebaseCrashlyticsUtils.throwInDebug(isDebug) {
            email = requireNotNull(arguments?.getString(EMAIL_ARG_KEY))
        }

        binding.toolbarConfirmPasswordlessLogin.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonOpenEmailApp.setOnClickListener {
            navigator.navigate(ConfirmPasswordlessLoginRequestNavigationIntents.OpenEmailApp)
        }

        binding.buttonResendRequest.setOnClickListener {
            // redirectUrl is read from the arguments on each click and may be null.
            email?.let {
                storeHolder.store.accept(
                    ConfirmPasswordlessLoginEvent.Ui.ResendEmail(
                        email = it,
                        redirectUrl = arguments?.getString(REDIRECT_URL_KEY),
                    )
                )
            }
        }

        // The initial data load needs the email, but the email-app check is sent regardless.
        email?.let { storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.LoadInitialData(it)) }
        storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.CheckEmailApp)
    }

    private fun handleState(state: ConfirmPasswordlessLoginState) {
        binding.toolbarConfirmPasswordlessLogin.title = state.screenModel.toolbarTitle
        binding.textViewConfirmationTitle.setText(state.screenModel.confirmationTitle)
        binding.textViewConfirmationMessage.setText(state.screenModel.confirmationMessage)
        binding.buttonOpenEmailApp.setText(state.screenModel.openEmailAppButtonText)
        binding.buttonResendRequest.setText(state.screenModel.resendEmailButtonText)
        binding.buttonOpenEmailApp.isVisible = state.canOpenEmailApp
        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }

        // The dialog follows the state. A non-null confirmation shows it, and a null one removes
        // any dialog still attached under the same tag.
        if (state.loginRequestResentConfirmation != null) {
            showResendConfirmationDialog(state.loginRequestResentConfirmation)
        } else {
            val fragment =
                childFragmentManager.findFragmentByTag("RequestResentConfirmationDialogFragment")
            if (fragment != null) {
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        // ErrorScreenOpened is sent right after navigating, so the store learns the error screen
        // was shown.
        if (state.isError) {
            navigator.navigate(ConfirmPasswordlessLoginRequestNavigationIntents.OpenErrorScreen)
            storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.ErrorScreenOpened)
        }
    }

    private fun showResendConfirmationDialog(confirmation: ConfirmPasswordlessLoginState.LoginRequestResentConfirmation) {
        // The tag lookup stops a second dialog from stacking when render runs again with the same
        // confirmation.
        if (childFragmentManager.findFragmentByTag("RequestResentConfirmationDialogFragment") != null) return
        val requestResentConfirmationDialog = RequestResentConfirmationDialogFragment.newInstance(
            title = confirmation.title,
            message = confirmation.message,
            buttonText = confirmation.buttonText,
        ) {
            // The close callback reports back to the store, so the state can drop the
            // confirmation.
            storeHolder.store.accept(ConfirmPasswordlessLoginEvent.Ui.ResendEmailConfirmationClosed)
        }
        requestResentConfirmationDialog.show(
            childFragmentManager,
            "RequestResentConfirmationDialogFragment",
        )
    }

    companion object {

        private const val EMAIL_ARG_KEY = "email"
        private const val REDIRECT_URL_KEY = "redirect_url"

        /**
         * email is required and redirectUrl may be null. Both go into the arguments bundle, and
         * onViewCreated and the resend click read them back under these keys.
         */
        fun newInstance(
            email: String,
            redirectUrl: String?,
        ): ConfirmPasswordlessLoginFragment {
            return ConfirmPasswordlessLoginFragment().apply {
                val bundle = bundleOf(
                    EMAIL_ARG_KEY to email,
                    REDIRECT_URL_KEY to redirectUrl,
                )
                arguments = bundle
            }
        }
    }
}
