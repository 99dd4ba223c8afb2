/*
 * Works out which login controls the settings screen shows, based on how the customer signs in.
 * The visibility flags start at defaults that fit a plain email-and-password account. Only the
 * social-account branch changes them. The flags are then copied into the UI model together with
 * localised labels, and the Google switch is always hidden and unchecked.
 */
package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.features.personalinfo.domain.model.CustomerLoginInfo
import com.zendemex.features.personalinfo.ui.model.CustomerLoginUiModel
import com.zendemex.localisation.StringProvider

import timber.log.Timber

class CustomerLoginUiMapper(private val stringProvider: StringProvider) {

    fun apply(info: CustomerLoginInfo): CustomerLoginUiModel {
        var emailDetailsVisible = true
        var socialAccountDetailsVisible = false
        var facebookVisible = false
        var facebookLinked = false
        var resetPasswordVisible = false

        when (info) {
            is CustomerLoginInfo.UserAndPassword -> Unit
            is CustomerLoginInfo.SocialAccount -> {
                // When Facebook login is disabled, every flag keeps its default, so a social
                // account is shown like a password account.
                if (info.isFacebookLoginEnabled) {
                    // Customers without a password get the reset button in place of
                    // change-password: hasCustomerPassword=false gives
                    // showChangePasswordButton=false and showResetPasswordButton=true.
                    emailDetailsVisible = info.hasCustomerPassword
                    facebookLinked = info.hasFacebookLogin
                    resetPasswordVisible = emailDetailsVisible
                        .not()
                    facebookVisible = true
                    socialAccountDetailsVisible = true
                }
                Timber.tag(TAG).d(
                    "hasFacebook ${info.hasFacebookLogin} hasGoogle ${info.hasGoogleLogin}"
                )
                // Users signed in only through Google don't get the Facebook entry
                if (info.hasFacebookLogin.not() && info.hasGoogleLogin) {
                    // This runs after the flag block, so it overrides facebookVisible even when
                    // Facebook login is enabled, while the social section stays visible.
                    facebookVisible = false
                }
            }
        }

        // Every label string is looked up on each call, whatever the visibility flags are.
        return CustomerLoginUiModel(
            showResetPasswordButton = resetPasswordVisible,
            resetPasswordButtonText = stringProvider.getString("social_login_reset_password"),
            changeEmailButtonText = stringProvider.getString("changeEmailTitle"),
            showChangePasswordButton = emailDetailsVisible,
            changePasswordButtonText = stringProvider.getString("editaccount.changePassword"),
            showSocialAccountSection = socialAccountDetailsVisible,
            socialAccountSectionTitle = stringProvider.getString("social_accounts_header"),
            showFacebookSwitch = facebookVisible,
            facebookSwitchText = stringProvider.getString("social_provider_facebook"),
            facebookSwitchChecked = facebookLinked,
            showGoogleSwitch = false,
            googleSwitchText = stringProvider.getString("social_provider_google"),
            googleSwitchChecked = false
        )
    }

    companion object {
        private const val TAG = "CustomerLoginUiMapper"
    }
}
