/*
 * Signs up a Facebook or Google account and, unless sign-up reports an error, immediately logs in
 * with the same credentials through SocialLoginUseCase. The returned Observable emits the sign-up
 * status first and then, on success, the login status, so subscribers may receive two items.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.model.domain.AuthenticationData
import com.zendemex.auth.model.domain.SocialAuthStatus
import com.zendemex.auth.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Observable

class SocialSignUpUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val socialLoginUseCase: SocialLoginUseCase
) {

    fun build(params: Params): Observable<SocialAuthStatus> =
        sendSocialSignUp(params.userId, params.accessToken, params.socialProvider)

    private fun sendSocialSignUp(
        userId: String,
        accessToken: String,
        socialProvider: SocialProvider
    ): Observable<SocialAuthStatus> {
        val authenticationData = getAuthenticationData(userId, accessToken, socialProvider)
        return accessTokenRepository.signUpSocialAccount(authenticationData)
            .toObservable()
            .flatMap { authStatus ->
                // A successful sign-up is followed by a login with the same credentials
                if (authStatus !is SocialAuthStatus.Error) {
                    val loginParams = SocialLoginUseCase.Params(userId, accessToken, socialProvider)

                    // concat keeps the order: the sign-up status is emitted before the login
                    // request is subscribed to, so a non-error sign-up status is followed by
                    // whatever status the login returns.
                    Observable.concat(
                            Observable.just(authStatus),
                            socialLoginUseCase.build(loginParams).toObservable()
                        )
                } else {
                    // A sign-up Error status arrives as a normal item rather than as onError, so
                    // subscribers must check the status type.
                    Observable.just(authStatus)
                }
            }
    }

    /**
     * Same mapping as SocialLoginUseCase: any other provider throws IllegalArgumentException
     * synchronously in build, not as an Rx error.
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

    data class Params(
        val userId: String,
        val accessToken: String,
        val socialProvider: SocialProvider
    )
}
