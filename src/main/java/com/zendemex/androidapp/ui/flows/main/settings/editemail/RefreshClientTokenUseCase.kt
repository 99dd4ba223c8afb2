/*
 * Exchanges the user's stored refresh token for a new access token, authenticating the client with
 * HTTP Basic credentials built from the currently selected endpoint's client id and secret, and
 * reduces the result to a bare Signal.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail

import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.base.domain.Signal
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials

class RefreshClientTokenUseCase(
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val accessTokenRepository: AccessTokenRepository
) {
    fun build(params: Params): Single<Signal> {
        val authentication = accessTokenRepository.getAuthentication()
        val currentSelectedEndpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
        val clientAuthentication = Credentials.basic(currentSelectedEndpoint.clientId, currentSelectedEndpoint.clientSecret)
        // Without a stored authentication or refresh token it returns a failed Single instead of
        // throwing, so the error reaches the subscriber's error path.
        val refreshToken = authentication?.refreshToken ?: return Single.error(IllegalStateException("no refresh token for the user"))

        return accessTokenRepository
            .refreshClientAccessToken(clientAuthentication, refreshToken)
            .flatMap { Single.just(Signal.INSTANCE) }
    }

    class Params
}
