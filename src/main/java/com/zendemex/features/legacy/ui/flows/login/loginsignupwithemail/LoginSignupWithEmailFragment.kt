/*
 * Shows an email and password login form, turns each user action into an intent for the view
 * model, and draws the screen from the states and one-off effects the view model sends back.
 * onViewCreated subscribes the view to the view model through bind, then wires the buttons. render
 * copies texts, errors, loading and the passwordless toggle from each state. handleEffect shows
 * toasts or the account-creation dialog, or navigates. The arguments carry an optional email to
 * prefill and an optional deep-link URI, which is reported once as an unauthenticated failure when
 * the first error arrives.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FLoginSignupWithEmailBinding
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.PasswordlessEvent
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.dialog.ConfirmAccountCreationDialog
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class LoginSignupWithEmailFragment :
    Hilt_LoginSignupWithEmailFragment(R.layout.f_login_signup_with_email),
    MviView<LoginSignupWithEmailState, LoginSignupWithEmailEffect> {

    private val binding by viewBinding(FLoginSignupWithEmailBinding::bind)

    /**
     * Built in onCreate because it needs the activity, so click handlers and effects must not run
     * before onCreate.
     */
    private lateinit var navigator: LoginSignupWithEmailNavigator

    @Inject
    lateinit var routeCoordinator: RouteCoordinator
    /**
     * Starts already disposed so the first dispose call in onViewCreated does nothing.
     */
    private var viewModelDisposable: Disposable = Disposable.disposed()
    private var confirmAccountCreationDialog: AlertDialog? = null

    @Inject
    lateinit var viewModel: LoginSignupWithEmailViewModel

    @Inject
    lateinit var trackingEventProcessor: TrackingEventProcessor
    /**
     * Kept per fragment instance so the deep-link failure event is sent at most once, even when
     * several errors arrive.
     */
    private var hasTrackedUnauthenticatedDeepLink = false

    @Inject
    lateinit var trackingHelper: LoginTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = LoginSignupWithEmailNavigator(requireActivity(), routeCoordinator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, for example on the back stack, so the old
        // subscription is dropped before rebinding to avoid two subscriptions rendering into one
        // view.
        viewModelDisposable.dispose()
        viewModelDisposable = bind(viewModel)

        binding.apply {
            // A passed email is written after the view lays out, through post. LoadSavedEmail is
            // sent only when no email argument exists.
            arguments?.getString(ARGS_EMAIL)?.let { email ->
                editTextLoginSignupEmailAddress.post {
                    editTextLoginSignupEmailAddress.text = email
                }
            } ?: viewModel.userIntent(LoginSignupWithEmailIntent.LoadSavedEmail())
            toolbarLoginWithEmail.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            buttonContinue.setOnClickListener {
                hideSoftInput()
                // The trimmed email is written back into the field, so the user sees exactly the
                // value sent to the view model.
                editTextLoginSignupEmailAddress.text = editTextLoginSignupEmailAddress.text.trim().toString()
                viewModel.userIntent(
                    LoginSignupWithEmailIntent.LoginWithCredentials(
                        email = editTextLoginSignupEmailAddress.text,
                        password = editTextLoginSignupPassword.text,
                        wasRegisteredEventSent = false
                    )
                )
            }
            buttonForgotPassword.setOnClickListener {
                editTextLoginSignupEmailAddress.text = editTextLoginSignupEmailAddress.text.trim().toString()
                val email = editTextLoginSignupEmailAddress.text
                navigator.navigate(LoginSignupWithEmailNavigationIntents.OpenForgotPassword(email))
            }
            buttonPasswordlessLogin.setOnClickListener {
                trackingHelper.sendPasswordlessEvent(PasswordlessEvent.LoginWithoutPasswordClicked)
                // Unlike the other two buttons, this one trims the email for navigation only and
                // leaves the field as typed.
                val email = editTextLoginSignupEmailAddress.text.trim().toString()
                navigator.navigate(LoginSignupWithEmailNavigationIntents.OpenPasswordlessLogin(email))
            }
        }
        // Sent on every view creation, so the passwordless option is refreshed each time the view
        // is rebuilt.
        viewModel.userIntent(LoginSignupWithEmailIntent.GetPasswordlessLoginEnabled())
    }

    override fun onDestroyView() {
        // Stops rendering into a view that is being destroyed.
        viewModelDisposable.dispose()
        // The dialog is dismissed and its reference cleared, so the isShowing guard does not see a
        // dialog from a previous view.
        confirmAccountCreationDialog?.dismiss()
        confirmAccountCreationDialog = null
        super.onDestroyView()
    }

    override fun render(state: LoginSignupWithEmailState) {
        binding.apply {
            setTexts(state)
            if (editTextLoginSignupEmailAddress.text.isEmpty() && state.savedEmail.isNotEmpty()) {
                editTextLoginSignupEmailAddress.text = state.savedEmail
            }
            with(progressView) {
                if (state.showLoading) show() else hide()
            }
            editTextLoginSignupEmailAddress.error = state.emailErrorMessage
            editTextLoginSignupPassword.error = state.passwordErrorMessage
            // One flag drives both views, so the "or" separator and the passwordless button are
            // shown or hidden together.
            textViewOr.isGone = !state.isPasswordlessLoginEnabled
            buttonPasswordlessLogin.isGone = !state.isPasswordlessLoginEnabled
        }
    }

    private fun FLoginSignupWithEmailBinding.setTexts(state: LoginSignupWithEmailState) {
        toolbarLoginWithEmail.title = state.toolbarTitle
        textViewOr.text = state.orText
        buttonPasswordlessLogin.text = state.passwordlessLoginButtonText
        editTextLoginSignupEmailAddress.setHint(state.emailHint)
        editTextLoginSignupPassword.setHint(state.passwordHint)
        buttonContinue.text = state.loginWithPasswordButtonText
        textViewInfoMessage.text = state.infoMessage
        buttonForgotPassword.text = state.forgotPasswordButtonText
    }

    override fun handleEffect(effect: LoginSignupWithEmailEffect) {
        when (effect) {
            is LoginSignupWithEmailEffect.ShowError -> {
                // Every error first tries to report the deep link as unauthenticated, which only
                // happens when a URI argument exists and it has not been reported yet.
                trackUnauthenticatedDeepLink()
                showToast(effect.errorMessage)
            }
            is LoginSignupWithEmailEffect.ShowNewAccountCreationConfirmation -> {
                showCreateAccountConfirmation(effect.data)
            }
            is LoginSignupWithEmailEffect.OpenWebView -> {
                navigator.navigate(
                    LoginSignupWithEmailNavigationIntents.OpenWebView(
                        effect.url,
                        effect.title,
                        effect.css
                    )
                )
            }
            is LoginSignupWithEmailEffect.OpenNextScreen -> {
                navigator.navigate(
                    LoginSignupWithEmailNavigationIntents.OpenNextScreen(
                        effect.hasSubscriptions,
                        effect.shouldShowGuestHomeRevamp
                    )
                )
            }
        }
    }

    private fun trackUnauthenticatedDeepLink() {
        // Without this check, each further error would track the same failure again.
        if (hasTrackedUnauthenticatedDeepLink) return
        arguments?.getString(ARGS_URI)?.let { uri ->
            trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Failed.NotAuthenticated(uri))
            // Set only after tracking, so without a URI the flag stays false and nothing is
            // recorded.
            hasTrackedUnauthenticatedDeepLink = true
        }
    }

    private fun showCreateAccountConfirmation(data: NewAccountCreationConfirmation) {
        // Prevents a second dialog from stacking on top if the confirmation effect arrives again
        // while one is open.
        if (confirmAccountCreationDialog?.isShowing == true) return
        confirmAccountCreationDialog = ConfirmAccountCreationDialog.show(
            requireContext(),
            /*confirmationState=*/data,
            /*onCreateAccount=*/{ isOptInNewsletter ->
                confirmAccountCreationDialog = null
                // The reference is cleared before sending the intent, so a later confirmation
                // effect can open a fresh dialog. The email and password come from the effect's
                // data, not from the fields.
                viewModel.userIntent(
                    LoginSignupWithEmailIntent.NewAccountCreationConfirmed(
                        data.email,
                        data.password,
                        isOptInNewsletter
                    )
                )
            },
            /*onClose=*/
            {
                // Closing also clears the reference and tells the view model that account creation
                // was cancelled.
                confirmAccountCreationDialog = null
                viewModel.userIntent(LoginSignupWithEmailIntent.NewAccountCreationCancelled())
            },
            /*onNewsletterOptInLinkClick=*/
            { viewModel.userIntent(LoginSignupWithEmailIntent.OnNewsletterOptInLinkClick()) },
            /*onTermsAndConditionClick=*/
            { viewModel.userIntent(LoginSignupWithEmailIntent.OnTermsAndConditionClick(it)) },
            /*onPrivacyPolicyClick=*/
            { viewModel.userIntent(LoginSignupWithEmailIntent.OnPrivacyPolicyClick(it)) }
        )
    }

    private fun showToast(errorMessage: String) {
        // LENGTH_LONG is used because error messages from the view model may be long.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val ARGS_EMAIL = "bundle_email"
        private const val ARGS_URI = "bundle_uri"

        /**
         * Either value may be null. getString then returns null, so onViewCreated loads the saved
         * email and no deep-link failure is tracked.
         */
        fun newInstance(email: String?, deepLinkUri: String?): LoginSignupWithEmailFragment {
            val fragment = LoginSignupWithEmailFragment()
            fragment.arguments = bundleOf(ARGS_EMAIL to email, ARGS_URI to deepLinkUri)
            return fragment
        }
    }
}
