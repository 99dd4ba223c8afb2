/*
 * Wraps the locale string in CustomerPatch.UpdateLocale and sends it through the customer
 * repository, exposing only completion or failure to callers.
 */
package com.zendemex.features.languageselection.domain.usecase

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Update user locale if user is logged in using patch customer profile endpoint
 */
class UpdateUserLocaleUseCase(
    private val customerRepository: CustomerRepository,
    private val accessTokenRepository: AccessTokenRepository,
) : CompletableUseCase<UpdateUserLocaleUseCase.Params> {

    override fun execute(params: Params): Completable {
        return when (accessTokenRepository.isCustomerAccessTokenValid()) {
            // ignoreElement drops the patched result, but an error from the patch call still
            // reaches the subscriber.
            true -> customerRepository.patchCustomer(CustomerPatch.UpdateLocale(params.locale))
                .ignoreElement()

            // Without a valid token nothing is sent, and the Completable completes at once instead
            // of erroring.
            false -> Completable.complete()
        }
    }

    data class Params(val locale: String)
}
