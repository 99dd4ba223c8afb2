/*
 * Signs up with a social account and then logs in with the same credentials unless sign-up returns
 * an error status. Subscribers get one status on an error and two otherwise, with the login status
 * always after the sign-up status.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class SocialSignUpUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val socialLoginUseCase: SocialLoginUseCase,
) : ObservableUseCase<SocialSignUpUseCase.Params, SocialAuthStatus> {

    override fun observe(params: Params): Observable<SocialAuthStatus> {
        return sendSocialSignUp(params.userId, params.accessToken, params.socialProvider)
    }

    private fun sendSocialSignUp(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider,
    ): Observable<SocialAuthStatus> {
        // Building this first validates the provider before any request. An unsupported provider
        // therefore throws from observe, and the later login call cannot fail on it.
        val authenticationData = getAuthenticationData(userId, accessToken, socialProvider)
        // concat starts the login only after the sign-up status is emitted. A successful sign-up
        // yields [signUpStatus, loginStatus], while an Error yields [error] and then completes.
        return accessTokenRepository.signUpSocialAccount(authenticationData)
            .toObservable()
            .flatMap { authStatus ->
                when (authStatus) {
                    is SocialAuthStatus.Error -> Observable.just(authStatus)
                    else -> Observable.concat(
                        Observable.just(authStatus),
                        socialLoginUseCase.get(SocialLoginUseCase.Params(userId, accessToken, socialProvider)).toObservable(),
                    )
                }
            }
    }

    private fun getAuthenticationData(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider,
    ): AuthenticationData {
        return when (socialProvider) {
            SocialProvider.FACEBOOK -> AuthenticationData.Facebook(userId, accessToken)
            SocialProvider.GOOGLE -> AuthenticationData.Google(userId, accessToken)
            else -> throw IllegalArgumentException("Unknown social provider: ${socialProvider.socialId}")
        }
    }

    data class Params(val userId: String, val accessToken: String, val socialProvider: SocialProvider)
}
