/*
 * Links a social login provider to a user by passing the provider, user id and access token to the
 * access token repository. The returned Completable carries that call's success or failure
 * unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ConnectToSocialLoginProviderUseCase(
    private val accessTokenRepository: AccessTokenRepository
) : CompletableUseCase<ConnectToSocialLoginProviderUseCase.Params> {

    override fun execute(params: Params): Completable =
        accessTokenRepository.connectSocialProvider(params.socialProvider, params.userId, params.accessToken)

    data class Params(val socialProvider: SocialProvider, val userId: String, val accessToken: String)
}
