/*
 * Implements the personal info view. It forwards user actions to the injected
 * PersonalInfoPresenter and turns the presenter's requests to open screens into routes sent
 * through RouteCoordinator. The presenter drives what is shown by calling render, which rebinds
 * the whole screen view with callbacks that lead back into the presenter. The Facebook login and
 * notification settings flows report back later, through route callbacks and an activity result,
 * so the presenter learns their outcome asynchronously.
 */
package com.zendemex.features.personalinfo.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.zendemex.features.personalinfo.R
import com.zendemex.features.personalinfo.databinding.FPersonalInfoBinding
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.AccountDeletionRoute
import com.zendemex.route.BrowserUrl
import com.zendemex.route.ChangeEmailRoute
import com.zendemex.route.ChangePasswordRoute
import com.zendemex.route.FacebookLoginRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment(R.layout.f_personal_info), PersonalInfoContract.View {

    companion object {

        fun newInstance() = PersonalInfoFragment()
    }

    @Inject
    internal lateinit var stringProvider: StringProvider

    @Inject
    internal lateinit var routeCoordinator: RouteCoordinator

    @Inject
    internal lateinit var presenter: PersonalInfoPresenter

    override fun getPresenter() = presenter

    private val binding by viewBinding(FPersonalInfoBinding::bind)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().apply {
            // Titles the host activity with the localised string for this key.
            title = stringProvider.getString("edit_account_title")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first, so the presenter's start work repeats each
        // time the screen becomes visible again.
        presenter.onStart()
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    override fun openEmailPreferencesWebView(url: String, title: String) {
        // The URL is passed as a full address and the title as literal text. The screen name is a
        // fixed string sent with the route.
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                url = BrowserUrl.Full(url),
                title = Title.Text(title),
                screenName = "Communication Preferences"
            )
        )
    }

    override fun launchFacebookLogin() {
        // The route holds the fragment only through a WeakReference, so it does not keep the
        // fragment alive. Cancel and error both go to the same presenter error handler.
        routeCoordinator.navigateTo(
            FacebookLoginRoute(
                fragment = WeakReference(this),
                onSuccess = { idToken, accessToken ->
                    presenter.onConnectFacebookAsLoginProviderSuccess(idToken, accessToken)
                },
                onCancel = { presenter.onConnectFacebookAsLoginProviderError() },
                onError = { presenter.onConnectFacebookAsLoginProviderError() },
            )
        )
    }

    override fun finish() {
        // A finish request goes through the activity's back handling, so a fragment on the back
        // stack is popped first and the activity closes only when none remains.
        requireActivity().onBackPressed()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun openChangeEmailScreen() {
        routeCoordinator.navigateTo(ChangeEmailRoute)
    }

    override fun openChangePasswordScreen() {
        routeCoordinator.navigateTo(ChangePasswordRoute)
    }

    private val notificationSettingsScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onNotificationSettingsResult()
        }

    override fun openNotificationSettings() {
        // Opens the system notification settings for this app's own package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }
        notificationSettingsScreen.launch(intent)
    }

    private fun onNotificationSettingsResult() {
        // Any return from settings, whatever the user changed, notifies the presenter.
        presenter.onNotificationChannelsUpdate()
    }

    override fun openAccountDeletionDialog(customerId: String, subscriptionId: String) {
        // Named arguments keep the ids matched, even though this method and the route take them in
        // opposite order.
        routeCoordinator.navigateTo(
            AccountDeletionRoute(
                subscriptionId = subscriptionId,
                customerId = customerId
            )
        )
    }

    override fun render(uiModel: PersonalInfoUiModel) {
        // Rebinds every callback on each render; the Google switch callback does nothing.
        binding.screenView.bind(
            model = uiModel,
            onUpdateAccountButtonClickListener = { firstName, lastName ->
                presenter.onUpdateAccountClick(firstName, lastName)
            },
            onResetPasswordButtonClickListener = { presenter.onSetPasswordClick() },
            onChangeEmailButtonClickListener = { presenter.onChangeEmailButtonClick() },
            onChangePasswordButtonClickListener = { presenter.onChangePasswordButtonClick() },
            onEmailPreferencesButtonClickListener = { presenter.onEmailPreferencesClick() },
            onNotificationsButtonClickListener = { presenter.onNotificationsClick() },
            onFacebookSwitchChangeListener = { isNeedToSelect ->
                presenter.onFacebookSwitchChecked(isNeedToSelect)
            },
            onGoogleSwitchChangeListener = { },
            onDeleteAccountButtonClickListener = { presenter.onDeleteAccountClick() }
        )
    }
}
