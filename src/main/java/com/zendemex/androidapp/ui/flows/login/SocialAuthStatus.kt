/*
 * Represents the outcome of a social sign-in as one of three fixed results, or an error that
 * carries a reason.
 */
package com.zendemex.androidapp.ui.flows.login

sealed class SocialAuthStatus {

    enum class ErrorReason {
        INVALID_CREDENTIALS,
        NO_ACCOUNT
    }

    object NewSocialSignUp : SocialAuthStatus()
    object ExistingSocialSignUp : SocialAuthStatus()
    object SocialLogIn : SocialAuthStatus()
    class Error(val reason: ErrorReason) : SocialAuthStatus()
}
