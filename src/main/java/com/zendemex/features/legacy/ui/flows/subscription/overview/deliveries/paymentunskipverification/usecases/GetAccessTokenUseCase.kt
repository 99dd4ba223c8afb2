package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Reads the token synchronously when get is called, not when the Single is subscribed.
 */
class GetAccessTokenUseCase(private val accessTokenRepository: AccessTokenRepository) : UseCase<Unit, String> {
    override fun get(params: Unit): Single<String> {
        // Throws IllegalStateException at call time if no authentication is stored, before any
        // Single exists.
        val authentication = checkNotNull(accessTokenRepository.getAuthentication()) {
            "GetAccessTokenUseCase: fetchAuthentication() returns null"
        }
        return Single.just(authentication.accessToken)
    }
}
