package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.auth.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

class GetAccessTokenUseCase(private val accessTokenRepository: AccessTokenRepository) {

    fun build(params: Unit): Single<String> {
        // The token is read on subscribe, so a missing authentication is emitted as an error.
        return Single.fromCallable {
            checkNotNull(accessTokenRepository.authentication) {
                "GetAccessTokenUseCase: fetchAuthentication() returns null"
            }.accessToken
        }
    }
}
