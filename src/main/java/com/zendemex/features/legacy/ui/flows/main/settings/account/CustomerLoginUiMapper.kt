/*
 * Turns a customer's login info into the account settings UI model. It picks the visibility and
 * checked state of each button for the login type, then fills every label from the string
 * provider. Any case other than a social account gets the plain password layout.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.localisation.StringProvider
import timber.log.Timber

class CustomerLoginUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(
        info: CustomerLoginInfo
    ): CustomerLoginUiModel {
        // These are declared without values so the compiler checks that each branch assigns every
        // one of them. Only the Google flag is a var, because a later rule may clear it.
        val isResetPasswordVisible: Boolean
        val isFacebookLoginSectionVisible: Boolean
        val hasFacebookAccount: Boolean
        var isGoogleSectionVisible: Boolean
        val isChangePasswordEnabled: Boolean

        if (info is CustomerLoginInfo.UserAndPassword) {
            isFacebookLoginSectionVisible = false
            isGoogleSectionVisible = false
            hasFacebookAccount = false
            isChangePasswordEnabled = true
            isResetPasswordVisible = false
        } else if (info is CustomerLoginInfo.SocialAccount) {
            val hasFacebookLogin = info.hasFacebookLogin
            val hasGoogleLogin = info.hasGoogleLogin

            // With Facebook login enabled, a social account without a customer password shows
            // reset instead of change password. For example, hasCustomerPassword false gives
            // change hidden and reset shown.
            if (info.isFacebookLoginEnabled) {
                hasFacebookAccount = hasFacebookLogin
                isChangePasswordEnabled = info.hasCustomerPassword
                isResetPasswordVisible = !isChangePasswordEnabled
                isFacebookLoginSectionVisible = true
                isGoogleSectionVisible = true
            } else {
                hasFacebookAccount = false
                isFacebookLoginSectionVisible = false
                isChangePasswordEnabled = true
                isResetPasswordVisible = false
                isGoogleSectionVisible = false
            }

            Timber.tag(TAG).d("hasFacebook $hasFacebookLogin hasGoogle $hasGoogleLogin")

            // Hidden when only a Google login is linked
            if (!hasFacebookLogin && hasGoogleLogin) {
                isGoogleSectionVisible = false
            }
        } else {
            hasFacebookAccount = false
            isFacebookLoginSectionVisible = false
            isChangePasswordEnabled = true
            isResetPasswordVisible = false
            isGoogleSectionVisible = false
        }

        // The Facebook switch visibility is taken from isGoogleSectionVisible, so the switch is
        // hidden when only Google is linked or Facebook login is disabled.
        return CustomerLoginUiModel(
            showResetPasswordButton = isResetPasswordVisible,
            resetPasswordButtonText = stringProvider.getString("social_login_reset_password"),
            changeEmailButtonText = stringProvider.getString("changeEmailTitle"),
            showChangePasswordButton = isChangePasswordEnabled,
            changePasswordButtonText = stringProvider.getString("editaccount.changePassword"),
            showSocialAccountSection = isFacebookLoginSectionVisible,
            socialAccountSectionTitle = stringProvider.getString("social_accounts_header"),
            showFacebookSwitch = isGoogleSectionVisible,
            facebookSwitchText = stringProvider.getString("social_provider_facebook"),
            facebookSwitchChecked = hasFacebookAccount,
            false,
            googleSwitchText = stringProvider.getString("social_provider_google"),
            googleSwitchChecked = false
        )
    }

    companion object {
        private const val TAG = "CustomerLoginUiMapper"
    }
}
