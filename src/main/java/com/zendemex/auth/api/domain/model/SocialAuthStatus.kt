/*
 * Outcome of a social log-in or sign-up: one of three success states, or an Error carrying one of
 * three reasons.
 */
package com.zendemex.auth.api.domain.model

sealed class SocialAuthStatus {
    object ExistingSocialSignUp : SocialAuthStatus()
    object NewSocialSignUp : SocialAuthStatus()
    object SocialLogIn : SocialAuthStatus()

    data class Error(val reason: ErrorReason) : SocialAuthStatus()
    enum class ErrorReason {
        INVALID_CREDENTIALS, NO_ACCOUNT, NOT_ALLOWED
    }
}
