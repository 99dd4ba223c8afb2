/*
 * Models the customer's login kind: plain user and password, or a social account with password and
 * per-provider flags.
 */
package com.zendemex.features.personalinfo.domain.model

sealed class CustomerLoginInfo {
    data class SocialAccount(
        val hasCustomerPassword: Boolean,
        val hasFacebookLogin: Boolean,
        val hasGoogleLogin: Boolean,
        val isFacebookLoginEnabled: Boolean,
        private val isGoogleLoginEnabled: Boolean,
    ) : CustomerLoginInfo()

    data object UserAndPassword : CustomerLoginInfo()
}
