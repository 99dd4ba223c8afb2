package com.zendemex.core.payment.verification.usecases

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetAccessTokenUseCase(private val accessTokenRepository: AccessTokenRepository) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        // The token is read on subscribe, so a null authentication is emitted as an error that
        // GetPaymentChangeFormStateUseCase turns into its Error state.
        return Single.fromCallable {
            accessTokenRepository.getAuthentication()?.accessToken ?: error(
                "GetAccessTokenUseCase: fetchAuthentication() " +
                    "returns null"
            )
        }
    }
}
