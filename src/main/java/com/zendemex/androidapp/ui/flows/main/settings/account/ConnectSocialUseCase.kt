/*
 * Links a social provider account using the given user id and access token, then reads the
 * customer once, so callers receive the profile after the link is made.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import io.reactivex.rxjava3.core.Single

class ConnectSocialUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerRepository: CustomerRepository
) {

    class Params(
        val socialProvider: SocialProvider,
        val userId: String,
        val accessToken: String
    )

    fun build(params: Params): Single<Customer> = accessTokenRepository
        .connectSocialProvider(
            socialProvider = params.socialProvider,
            userId = params.userId,
            accessToken = params.accessToken
        ).andThen(
            Single.defer {
                // Deferred so that getCustomer is called only after the connect step completes. If
                // connecting fails, this read is skipped and the error reaches the caller.
                customerRepository.getCustomer().firstOrError()
            }
        )
}
