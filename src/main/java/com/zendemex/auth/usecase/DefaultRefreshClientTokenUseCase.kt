/*
 * Refreshes the client token with the stored refresh token. A callable reads the saved
 * authentication and the selected endpoint, builds Basic credentials from the client id and
 * secret, and fails the Single if no refresh token is stored. The credentials and token then go to
 * the repository's refresh call. Each subscription repeats these steps.
 */
package com.zendemex.auth.usecase

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.api.domain.usecase.RefreshClientTokenUseCase
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import okhttp3.Credentials

class DefaultRefreshClientTokenUseCase(
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val accessTokenRepository: AccessTokenRepository
) : RefreshClientTokenUseCase {

    // refreshes run one at a time on a dedicated thread
    private val singleThreadScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun get(params: Unit): Single<Authentication> =
        Single.fromCallable {
            val authentication = accessTokenRepository.getAuthentication()
            val endpoint = currentEndpointHelper.currentSelectedEndpoint

            val credentials = Credentials.basic(endpoint.clientId, endpoint.clientSecret)
            val refreshToken = authentication?.refreshToken

            // A null token makes checkNotNull throw IllegalStateException, which fromCallable
            // emits as an error, so the refresh call is never made.
            checkNotNull(refreshToken) { "no refresh token for the user" }

            credentials to refreshToken
        }
            .flatMap { (credentials, token) ->
                accessTokenRepository.refreshClientAccessToken(credentials, token)
            }
            .subscribeOn(singleThreadScheduler)
}
