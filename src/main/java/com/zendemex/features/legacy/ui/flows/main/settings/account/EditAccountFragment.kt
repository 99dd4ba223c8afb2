/*
 * Runs the account-editing screen as a passive view: the injected presenter drives it through the
 * contract methods, and the fragment sends every user action from the rendered screen view back to
 * the presenter. The presenter is started on each fragment start, and its results come back
 * through render, showProgress, showError and the navigation methods. Facebook linking uses a
 * lazily built callback manager whose registered callback reports either success, with the user id
 * and token, or one shared error path. Returning from the system notification settings screen
 * tells the presenter to refresh the notification channels.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FEditAccountBinding
import com.zendemex.androidapp.ui.flows.main.settings.editemail.ChangeEmailActivity
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordActivity
import com.zendemex.features.legacy.util.FacebookConstants
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import javax.inject.Inject

class EditAccountFragment : Hilt_EditAccountFragment(R.layout.f_edit_account), EditAccountContract.View {

    /**
     * Created on first access, which happens in launchFacebookLogin, so the login callback is
     * registered once, just before the first login request uses this manager.
     */
    private val callManager: CallbackManager by lazy {
        CallbackManager.Factory.create().also {
            registerLoginManagerCallback(it)
        }
    }

    @Inject
    internal lateinit var routeCoordinator: RouteCoordinator

    @Inject
    internal lateinit var stringProvider: StringProvider

    @Inject
    internal lateinit var presenter: EditAccountPresenter

    private val binding by viewBinding(FEditAccountBinding::bind)

    /**
     * Registered as a property initializer so it exists before the fragment reaches the started
     * state, which the Activity Result API requires; the returned result itself is never read.
     */
    private val notificationSettingsScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onNotificationSettingsResult() }

    override fun getPresenter(): EditAccountPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = stringProvider.getString("edit_account_title")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the email, password and notification
        // screens, so the presenter can reload its data each time.
        presenter.onStart()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun openEmailPreferencesWebView(url: String, title: String) {
        routeCoordinator.navigateTo(WebBrowserRoute(BrowserUrl.Full(url), Title.Text(title), screenName = "Communication Preferences"))
    }

    override fun launchFacebookLogin() {
        LoginManager.getInstance()
            .logInWithReadPermissions(this, callManager, FacebookConstants.FB_PERMISSIONS)
    }

    override fun finish() {
        // Leaves the screen through the activity's back handling rather than calling finish on it
        // directly.
        requireActivity().onBackPressed()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showEmptyState() {
    }

    override fun openChangeEmailScreen() {
        startActivity(ChangeEmailActivity.createIntent(requireContext()))
    }

    override fun openChangePasswordScreen() {
        startActivity(ChangePasswordActivity.createIntent(requireContext()))
    }

    override fun openNotificationSettings() {
        // Opens the system notification settings for this app's own package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }
        notificationSettingsScreen.launch(intent)
    }

    /**
     * Called with each new UI model; all listeners are bound again on every call, and every
     * listener except the Google one goes straight to the presenter.
     */
    override fun render(uiModel: EditAccountUiModel) {
        binding.editAccountScreenView.bind(
            uiModel,
            onUpdateAccountButtonClickListener = { firstName, lastName ->
                presenter.onUpdateAccountClick(firstName, lastName)
            },
            onResetPasswordButtonClickListener = { presenter.onSetPasswordClick() },
            onChangeEmailButtonClickListener = { presenter.onChangeEmailButtonClick() },
            onChangePasswordButtonClickListener = { presenter.onChangePasswordButtonClick() },
            onEmailPreferencesButtonClickListener = { presenter.onEmailPreferencesClick() },
            onNotificationsButtonClickListener = { presenter.onNotificationsClick() },
            onFacebookSwitchChangeListener = { isChecked ->
                presenter.onFacebookSwitchChecked(isChecked)
            },
            onGoogleSwitchChangeListener = { }
        )
    }

    /**
     * Cancel and error both report the same failure to the presenter, so it cannot tell a user
     * cancel apart from an SDK error.
     */
    private fun registerLoginManagerCallback(callbackManager: CallbackManager) {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    presenter.onConnectFacebookAsLoginProviderSuccess(
                        result.accessToken.userId,
                        result.accessToken.token
                    )
                }

                override fun onCancel() {
                    presenter.onConnectFacebookAsLoginProviderError()
                }

                override fun onError(error: FacebookException) {
                    presenter.onConnectFacebookAsLoginProviderError()
                }
            })
    }

    private fun onNotificationSettingsResult() {
        presenter.onNotificationChannelsUpdate()
    }

    companion object {

        fun newInstance() = EditAccountFragment()
    }
}
