package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Reads the token when the Single is subscribed, not when get is called.
 */
class GetAccessTokenUseCase(private val accessTokenRepository: AccessTokenRepository) : UseCase<Unit, String> {
    override fun get(params: Unit): Single<String> {
        // A missing authentication is emitted as an IllegalStateException error.
        return Single.fromCallable {
            checkNotNull(accessTokenRepository.getAuthentication()) {
                "GetAccessTokenUseCase: fetchAuthentication() returns null"
            }.accessToken
        }
    }
}
