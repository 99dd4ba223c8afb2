/*
 * Logs in with a social account. It turns a user ID, access token and provider into
 * provider-specific authentication data, then hands that to the access-token repository, which
 * returns the auth status as a Single.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class SocialLoginUseCase(
    private val accessTokenRepository: AccessTokenRepository,
) : UseCase<SocialLoginUseCase.Params, SocialAuthStatus> {

    override fun get(params: Params): Single<SocialAuthStatus> {
        return sendSocialLoginRequest(params.userId, params.accessToken, params.socialProvider)
    }

    private fun sendSocialLoginRequest(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider,
    ): Single<SocialAuthStatus> {
        val authenticationData = getAuthenticationData(userId, accessToken, socialProvider)
        return accessTokenRepository.logInSocialAccount(authenticationData)
    }

    private fun getAuthenticationData(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider,
    ): AuthenticationData {
        // Only Facebook and Google are mapped. Any other provider throws IllegalArgumentException
        // synchronously from get, before a Single exists, so callers see a thrown exception rather
        // than an onError signal.
        return when (socialProvider) {
            SocialProvider.FACEBOOK -> AuthenticationData.Facebook(userId, accessToken)
            SocialProvider.GOOGLE -> AuthenticationData.Google(userId, accessToken)
            else -> throw IllegalArgumentException("Unknown social provider: ${socialProvider.socialId}")
        }
    }

    /**
     * A plain class, not a data class, so two Params holding equal values are not equal.
     */
    class Params(val userId: String, val accessToken: String, val socialProvider: SocialProvider)
}
