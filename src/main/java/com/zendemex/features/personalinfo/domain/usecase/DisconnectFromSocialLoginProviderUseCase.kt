/*
 * Disconnects a social login provider by handing it to the access token repository. The returned
 * Completable is the repository's own, so completion and errors pass through as they are.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class DisconnectFromSocialLoginProviderUseCase(
    private val accessTokenRepository: AccessTokenRepository
) : CompletableUseCase<SocialProvider> {

    override fun execute(socialProvider: SocialProvider): Completable =
        accessTokenRepository.disconnectSocialProvider(socialProvider)
}
