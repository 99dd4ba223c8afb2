/*
 * Makes sure a client access token exists before further work. A valid token completes at once;
 * otherwise an anonymous token is requested with the selected endpoint's client credentials.
 */
package com.zendemex.domain.init

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class RefreshAccessTokenUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val currentEndpointHelper: CurrentEndpointHelper
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return refreshAccessToken()
    }

    private fun refreshAccessToken(): Completable {
        return if (accessTokenRepository.isClientAccessTokenValid()) {
            Completable.complete()
        } else {
            val currentEndpoint = currentEndpointHelper.currentSelectedEndpoint
            // ignoreElement discards the fetched token, and onErrorComplete swallows request
            // failures so callers continue without a fresh token.
            accessTokenRepository.getAnonymousAccessToken(
                clientId = currentEndpoint.clientId,
                clientSecret = currentEndpoint.clientSecret
            ).ignoreElement()
                .onErrorComplete()
        }
    }
}
