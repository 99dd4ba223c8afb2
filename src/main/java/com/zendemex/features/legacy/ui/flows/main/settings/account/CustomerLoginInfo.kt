/*
 * Describes how a customer signs in: either by user and password, or by a social account with
 * linked and enabled provider flags.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

sealed class CustomerLoginInfo {

    object UserAndPassword : CustomerLoginInfo()

    data class SocialAccount(
        val hasCustomerPassword: Boolean,
        val hasFacebookLogin: Boolean,
        val hasGoogleLogin: Boolean,
        val isFacebookLoginEnabled: Boolean,
        val isGoogleLoginEnabled: Boolean
    ) : CustomerLoginInfo()
}
