package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.auth.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

class GetAccessTokenUseCase(private val accessTokenRepository: AccessTokenRepository) {

    fun build(params: Unit): Single<String> {
        // The token is read when build is called, not on subscribe, so a missing authentication
        // throws here instead of emitting an error.
        return Single.just(
            checkNotNull(accessTokenRepository.authentication) {
                "GetAccessTokenUseCase: fetchAuthentication() returns null"
            }.accessToken
        )
    }
}
