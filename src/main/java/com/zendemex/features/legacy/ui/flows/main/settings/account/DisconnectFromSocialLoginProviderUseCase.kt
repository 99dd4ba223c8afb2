/*
 * Disconnects the account from the given social login provider by passing the provider straight to
 * the access token repository and returning its Completable as the use case result.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class DisconnectFromSocialLoginProviderUseCase(private val accessTokenRepository: AccessTokenRepository) :
    CompletableUseCase<SocialProvider> {

    override fun execute(socialProvider: SocialProvider): Completable =
        accessTokenRepository.disconnectSocialProvider(socialProvider)
}
