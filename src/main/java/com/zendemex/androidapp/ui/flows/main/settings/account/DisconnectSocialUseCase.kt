/*
 * Unlinks the given social provider, then reads the customer once so callers receive the profile
 * after the unlink.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import io.reactivex.rxjava3.core.Single

class DisconnectSocialUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerRepository: CustomerRepository
) {

    fun build(params: SocialProvider): Single<Customer> =
        accessTokenRepository.disconnectSocialProvider(params)
            .andThen(
                Single.defer {
                    // The read is deferred until the disconnect completes. firstOrError takes the
                    // first customer emitted and fails if the stream completes empty.
                    customerRepository.getCustomer().firstOrError()
                }
            )
}
