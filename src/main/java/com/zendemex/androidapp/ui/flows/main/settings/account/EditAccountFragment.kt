/*
 * Runs the edit-account settings screen. It shows the customer's first and last name, the email,
 * password, social-account and notification options, and a Facebook connect switch. The presenter
 * drives the screen through the contract methods, and every click or switch toggle is forwarded
 * straight back to it. Order matters: `onCreate` initialises the Facebook SDK, and `onViewCreated`
 * then creates `callManager` and registers the login callback. `onActivityResult` depends on both,
 * and it also routes the notification-settings return to the presenter.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FEditAccountBinding
import com.zendemex.androidapp.ui.flows.main.settings.account.preferences.EmailPreferencesActivity
import com.zendemex.androidapp.ui.flows.main.settings.editemail.ChangeEmailActivity
import com.zendemex.androidapp.ui.flows.main.settings.editpassword.ChangePasswordActivity
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity
import com.zendemex.androidapp.util.Constants
import com.zendemex.androidapp.util.FacebookSdkInitializer
import com.zendemex.auth.model.SocialProvider
import com.zendemex.di.Injectable
import com.zendemex.domain.customer.model.Customer
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class EditAccountFragment : BaseFragment(R.layout.f_edit_account), Injectable,
    EditAccountContract.View {

    @Inject
    internal lateinit var editAccountPresenter: EditAccountPresenter

    @Inject
    internal lateinit var stringProvider: StringProvider

    @Inject
    lateinit var facebookSdkInitializer: FacebookSdkInitializer

    private val binding: FEditAccountBinding by viewBinding(FEditAccountBinding::bind)

    /**
     * Created only in `setUpViews`, which runs from `onViewCreated`. If `onActivityResult` arrived
     * before that, reading this `lateinit` would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var callManager: CallbackManager

    override fun getPresenter(): MvpPresenter<EditAccountContract.View> = editAccountPresenter

    companion object {

        fun newInstance(): EditAccountFragment {
            return EditAccountFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialised here so the SDK is ready before `setUpViews` registers a callback with
        // `LoginManager` in `onViewCreated`.
        facebookSdkInitializer.init(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = stringProvider.getString("edit_account_title")
        setUpViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the user returns from the change-email or
        // change-password activities, so the presenter gets a chance to refresh the view each
        // time.
        editAccountPresenter.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the Facebook callback manager first. It dispatches login results to
        // the callback registered in `setUpViews`. Results for other request codes still reach the
        // check below.
        callManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_NOTIFICATION_CHANNELS) {
            onNotificationChannelsClosed()
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun showFacebookSwitch(visible: Boolean) {
        binding.textViewSocialHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.switchFacebook.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showGoogleSwitch(visible: Boolean) {
        // The header visibility is set by whichever of `showFacebookSwitch` and `showGoogleSwitch`
        // runs last.
        binding.textViewSocialHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.switchGoogle.visibility = if (visible) View.VISIBLE else View.GONE
        // The separator appears only when both switches are on screen. `isShown` also needs every
        // ancestor to be visible, so the Facebook switch state must already be applied when this
        // runs.
        binding.viewSocialSep.root.visibility =
            if (binding.switchFacebook.isShown && visible) View.VISIBLE else View.GONE
    }

    override fun setFacebookSwitch(connected: Boolean) {
        binding.switchFacebook.isChecked = connected
    }

    override fun setGoogleSwitch(connected: Boolean) {
    }

    override fun showPasswordModification(visible: Boolean) {
        binding.textViewChangePassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openEmailPreferencesWebView(url: String, title: String) {
        startActivity(
            EmailPreferencesActivity.Builder(requireActivity())
                .url(url)
                .title(title)
                .screenName("Communication Preferences")
                .build()
        )
    }

    override fun launchFacebookLogin() {
        // Passing the fragment sends the login activity's result back to this fragment's
        // `onActivityResult`, and from there through `callManager` to the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(this, Constants.FB_PERMISSIONS)
    }

    override fun finish() {
        val result = Intent()
        // The result and its extra are set on the hosting activity before the back press closes
        // the screen, so the caller receives `RESULT_OK` and the user-changed flag.
        result.putExtra("BUNDLE_USER_CHANGED_EXTRA", true)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().onBackPressed()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showSetPassword(visible: Boolean) {
        binding.buttonSetPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openChangeEmailScreen() {
        startActivity(ChangeEmailActivity.createIntent(requireContext()))
    }

    override fun openChangePasswordScreen() {
        startActivity(ChangePasswordActivity.createIntent(requireContext()))
    }

    override fun setCustomer(customer: Customer) {
        binding.editTextFirstName.setText(customer.firstName)
        binding.editTextLastName.setText(customer.lastName)
    }

    override fun setFirstNameError(error: CharSequence?) {
        binding.editTextFirstName.error = error
    }

    override fun setLastNameError(error: CharSequence?) {
        binding.editTextLastName.error = error
    }

    override fun showNotificationChannelsView(visible: Boolean) {
        binding.textViewNotifications.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewDividerNotifications.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openNotificationSettings() {
        // On API 26 and up, this opens the system notification settings for this app's package;
        // below that, it opens the in-app channels activity. Both use the same request code, so
        // closing either one ends in `onNotificationChannelsClosed`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)

            startActivityForResult(intent, REQ_NOTIFICATION_CHANNELS)
        } else {
            startActivityForResult(
                Intent(activity, NotificationChannelsActivity::class.java),
                REQ_NOTIFICATION_CHANNELS
            )
        }
    }

    override fun showUpdatedNotificationChannels(
        enabledNotificationsCount: Int,
        totalNotificationsCount: Int
    ) {
        var notifications = stringProvider.getString("accountSettings.appSettings.notifications")
        var contentDescription = notifications

        // When notifications are disabled for the whole app, both the text and the content
        // description keep the plain "notifications" string, and no counts are shown.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        if (areNotificationsEnabled) {
            // For example, with 3 enabled out of 5, both placeholders in the template are replaced
            // by "3" and "5".
            notifications = getNotificationsLabel(
                enabledNotificationsCount,
                totalNotificationsCount
            )
            contentDescription =
                getNotificationsForContentDescription(enabledNotificationsCount, totalNotificationsCount)
        }

        binding.textViewNotifications.text = notifications
        binding.textViewNotifications.contentDescription =
            contentDescription
    }

    private fun setUpViews() {
        with(binding) {
            // localization
            textViewPersonalDataHeader.text = fromSydalio("personal_data")
            textViewChangePassword.text = fromSydalio("editaccount.changePassword")
            textViewChangeEmail.text = fromSydalio("changeEmailTitle")
            textViewSocialHeader.text = fromSydalio("social_accounts_header")
            switchFacebook.text = fromSydalio("social_provider_facebook")
            switchGoogle.text = fromSydalio("social_provider_google")
            buttonSetPassword.text = fromSydalio("social_login_reset_password")
            textViewEmailPreferences.text = fromSydalio("profile.account.emailPreferences")
            buttonUpdate.text = fromSydalio("updateAccount")
            editTextFirstName.hint = fromSydalio("first_name")
            editTextLastName.hint = fromSydalio("last_name")

            // click listeners
            buttonSetPassword.setOnClickListener { editAccountPresenter.onSetPasswordClick() }
            textViewChangePassword.setOnClickListener { editAccountPresenter.onChangePasswordButtonClick() }
            textViewChangeEmail.setOnClickListener { editAccountPresenter.onChangeEmailButtonClick() }
            textViewEmailPreferences.setOnClickListener { editAccountPresenter.onEmailPreferencesClick() }
            // `CompoundButton` toggles itself before the click listener fires, so `isChecked` here
            // already holds the state the user chose.
            switchFacebook.setOnClickListener { editAccountPresenter.onFacebookSwitchChecked(switchFacebook.isChecked) }
            buttonSetPassword.setOnClickListener { editAccountPresenter.onSetPasswordClick() }
            buttonUpdate.setOnClickListener {
                // The raw field text goes to the presenter, which reports validation problems back
                // through `setFirstNameError` and `setLastNameError`.
                editAccountPresenter.onUpdateAccountClick(
                    editTextFirstName.text,
                    editTextLastName.text
                )
            }
            textViewNotifications.setOnClickListener { editAccountPresenter.onNotificationsClick() }

            //default notification channels view setting
            textViewNotifications.visibility = View.GONE
        }

        // The manager must exist before `registerCallback` below, and before any login result is
        // forwarded in `onActivityResult`.
        callManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The Facebook user id and access token are handed to the presenter, which
                // connects them as a `FACEBOOK` social account.
                editAccountPresenter.connectSocialAccount(
                    SocialProvider.FACEBOOK,
                    loginResult.accessToken.userId,
                    loginResult.accessToken.token
                )
            }

            override fun onCancel() {
                // The click has already checked the switch, so on cancel it is reset to unchecked
                // and the progress view is hidden.
                showProgress(false)
                binding.switchFacebook.isChecked = false
            }

            override fun onError(exception: FacebookException) {
                // The error path resets the switch and the progress view in the same way as
                // cancel; the exception itself is not shown to the user.
                showProgress(false)
                binding.switchFacebook.isChecked = false
            }
        })
    }

    /**
     * Looks up a localized string by key through `stringProvider`.
     */
    private fun fromSydalio(sydalio: String): String = stringProvider.getString(sydalio)

    private fun onNotificationChannelsClosed() {
        // Notification channels exist from Android O on
        val areChannelsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // Tells the presenter whether channels exist on this device (API 26 and up) after the user
        // returns from either notification screen.
        editAccountPresenter.onNotificationChannelsUpdate(areChannelsSupported)
    }

    /**
     * The placeholders are replaced literally. A template that lacks a token comes back unchanged
     * for that token.
     */
    private fun getNotificationsLabel(enabledNotificationsCount: Int, totalNotificationsCount: Int) = stringProvider
        .getString("accountSettings.appSettings.notificationsEnabled")
        .replace("[NOTIFICATIONSENABLED]", enabledNotificationsCount.toString())
        .replace("[NOTIFICATIONSTOTAL]", totalNotificationsCount.toString())

    /**
     * Same substitution as the label, but using the accessibility template for screen readers.
     */
    private fun getNotificationsForContentDescription(enabledNotificationsCount: Int, totalNotificationsCount: Int) = stringProvider
        .getString("accountSettings.appSettings.notificationsEnabled.accessibility")
        .replace("[NOTIFICATIONSENABLED]", enabledNotificationsCount.toString())
        .replace("[NOTIFICATIONSTOTAL]", totalNotificationsCount.toString())
}

/**
 * Used both to start the notification screens and to recognise their result in `onActivityResult`.
 */
private const val REQ_NOTIFICATION_CHANNELS = 3029
