package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.features.personalinfo.domain.model.CustomerLoginInfo
import com.zendemex.features.personalinfo.ui.model.CustomerLoginUiModel
import com.zendemex.localisation.StringProvider

import timber.log.Timber

class CustomerLoginUiMapper(private val stringProvider: StringProvider) {

    /**
     * Defaults describe a plain email-and-password user: email shown, no social section, no
     * Facebook row, no reset link.
     */
    fun apply(info: CustomerLoginInfo): CustomerLoginUiModel {
        var emailDetailsVisible = true
        var socialAccountDetailsVisible = false
        var facebookVisible = false
        var facebookLinked = false
        var resetPasswordVisible = false

        when (info) {
            is CustomerLoginInfo.UserAndPassword -> Unit
            is CustomerLoginInfo.SocialAccount -> {
                // With the Facebook flag off, a social account keeps the defaults, apart from the
                // Google-only check below.
                if (info.isFacebookLoginEnabled) {
                    // Email details only appear if the customer also set a password.
                    emailDetailsVisible = info.hasCustomerPassword
                    facebookLinked = info.hasFacebookLogin
                    // The reset link is offered exactly when there is no password, so email
                    // details and reset never show together.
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
                    facebookVisible = false
                }
            }
        }

        return CustomerLoginUiModel(
            isPasswordResetVisible = resetPasswordVisible,
            passwordResetButtonText = stringProvider.getString("social_login_reset_password"),
            emailAddressLabel = stringProvider.getString("changeEmailTitle"),
            areEmailDetailsVisible = emailDetailsVisible,
            changePasswordButtonText = stringProvider.getString("editaccount.changePassword"),
            areSocialAccountsDetailsVisible = socialAccountDetailsVisible,
            socialAccountsLabel = stringProvider.getString("social_accounts_header"),
            isFacebookVisible = facebookVisible,
            facebookAccountName = stringProvider.getString("social_provider_facebook"),
            isFacebookLinked = facebookLinked,
            googleAccountNameVisible = false,
            googleAccountName = stringProvider.getString("social_provider_google"),
            isGoogleLinked = false
        )
    }

    companion object {
        private const val TAG = "CustomerLoginUiMapper"
    }
}
