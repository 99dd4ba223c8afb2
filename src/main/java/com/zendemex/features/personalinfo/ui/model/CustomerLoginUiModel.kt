/*
 * Holds display state for a login settings section: visibility flags for the reset-password,
 * change-password and social-account parts, their button and title texts, and the on/off state of
 * two social-account switches. Each show flag gates its matching text or switch.
 */
package com.zendemex.features.personalinfo.ui.model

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
    val googleSwitchChecked: Boolean,
) {

    companion object {
        /**
         * Every boolean is false and every string is empty, so a caller can start from this value
         * and use the data class copy() to fill in only the fields it knows.
         */
        val EMPTY = CustomerLoginUiModel(
            showResetPasswordButton = false,
            resetPasswordButtonText = "",
            changeEmailButtonText = "",
            showChangePasswordButton = false,
            changePasswordButtonText = "",
            showSocialAccountSection = false,
            socialAccountSectionTitle = "",
            showFacebookSwitch = false,
            facebookSwitchText = "",
            facebookSwitchChecked = false,
            showGoogleSwitch = false,
            googleSwitchText = "",
            googleSwitchChecked = false,
        )
    }
}
