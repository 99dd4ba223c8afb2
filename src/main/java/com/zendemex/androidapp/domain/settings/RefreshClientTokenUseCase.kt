/*
 * Refreshes the user's access token using the stored refresh token and the current endpoint's
 * client credentials. It then stores the new authentication and emits Signal. The returned Single
 * fails instead when no refresh token is stored or when the response has no body.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.auth.AccessTokenRepository
import com.zendemex.base.domain.Signal
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials

class RefreshClientTokenUseCase(
    private val endpointHelper: BaseEndpointHelper,
    private val accessTokenRepository: AccessTokenRepository
) {

    class Params

    fun build(params: Params): Single<Signal> {
        val authentication = accessTokenRepository.fetchAuthentication()
        val currentEndpoint = endpointHelper.getCurrentEndpoint()
        // The Basic authorization value is built from the endpoint's client id and secret and is
        // sent together with the refresh token.
        val credential = Credentials.basic(currentEndpoint.clientId, currentEndpoint.clientSecret)
        val refreshToken = authentication?.refreshToken
        return if (refreshToken != null) {
            accessTokenRepository
                .refreshClientAccessToken(credential, refreshToken)
                .map { it.body() ?: error("refreshClientAccessToken failed") }
                .flatMap {
                    accessTokenRepository.saveAuthentication(it, true)
                    Single.just(Signal)
                }
        } else Single.error(IllegalStateException("no refresh token for the user"))
    }
}
