/*
 * Connects a social login provider to a user by passing the values in Params to the access token
 * repository and returning its Completable unchanged.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class ConnectToSocialLoginProviderUseCase(
    private val accessTokenRepository: AccessTokenRepository
) : CompletableUseCase<ConnectToSocialLoginProviderUseCase.Params> {

    /**
     * Arguments go in the order provider, user id, access token, and nothing is checked here
     * before the repository call.
     */
    override fun execute(params: Params): Completable = accessTokenRepository.connectSocialProvider(
        params.socialProvider,
        params.userId,
        params.accessToken
    )

    data class Params(
        val socialProvider: SocialProvider,
        val userId: String,
        val accessToken: String
    )
}
