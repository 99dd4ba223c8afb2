/*
 * Lists the possible results of a social sign-in: a new sign-up, an existing sign-up, a log-in, or
 * an error with its reason.
 */
package com.zendemex.auth.model.domain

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
