/*
 * Logs in with a Facebook or Google account. The params are turned into the matching
 * AuthenticationData subtype and passed to AccessTokenRepository.logInSocialAccount, and its
 * SocialAuthStatus is returned unchanged.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.model.domain.AuthenticationData
import com.zendemex.auth.model.domain.SocialAuthStatus
import com.zendemex.auth.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

class SocialLoginUseCase(
    private val accessTokenRepository: AccessTokenRepository
) {

    fun build(params: Params): Single<SocialAuthStatus> =
            sendSocialLoginRequest(params.userId, params.accessToken, params.socialProvider)

    private fun sendSocialLoginRequest(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider
    ): Single<SocialAuthStatus> {
        val authenticationData = getAuthenticationData(userId, accessToken, socialProvider)
        return accessTokenRepository.logInSocialAccount(authenticationData)
    }

    /**
     * EMAIL or any other provider throws IllegalArgumentException synchronously from build, before
     * any Single exists, so callers must handle it outside the Rx chain rather than in onError.
     */
    private fun getAuthenticationData(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider
    ): AuthenticationData = when (socialProvider) {
            SocialProvider.FACEBOOK -> AuthenticationData.Facebook(userId, accessToken)
            SocialProvider.GOOGLE -> AuthenticationData.Google(userId, accessToken)
            else -> throw IllegalArgumentException("Unknown social provider: ${socialProvider.socialId}")
        }

    class Params(
        val userId: String,
        val accessToken: String,
        val socialProvider: SocialProvider
    )
}
