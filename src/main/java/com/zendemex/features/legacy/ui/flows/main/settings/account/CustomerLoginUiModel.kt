/*
 * Holds what the account login settings show: whether the reset and change password buttons and
 * the social account section appear, their labels, and the visibility, label and checked state of
 * the Facebook and Google switches.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

data class CustomerLoginUiModel(
    val showResetPasswordButton: Boolean,
    val resetPasswordButtonText: String,
    val changeEmailButtonText: String,
    val showChangePasswordButton: Boolean,
    val changePasswordButtonText: String,
    val showSocialAccountSection: Boolean,
    val socialAccountSectionTitle: String,
    val showFacebookSwitch: Boolean,
    val facebookSwitchText: String,
    val facebookSwitchChecked: Boolean,
    val showGoogleSwitch: Boolean,
    val googleSwitchText: String,
    val googleSwitchChecked: Boolean
) {
    companion object {
        /**
         * Starting value, with every flag and checked state false and every text empty.
         */
        val EMPTY = CustomerLoginUiModel(
            false, "", "", false, "",
            false, "",
            false, "", false,
            false, "", false
        )
    }
}
