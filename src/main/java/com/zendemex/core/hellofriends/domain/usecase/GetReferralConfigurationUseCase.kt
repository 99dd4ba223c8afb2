/*
 * Loads the current customer's referral configuration by taking the customer from the customer
 * repository and passing its uuid to the referral repository, all as one Single.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReferralConfigurationUseCase(
    private val referralRepository: ReferralRepository,
    private val customerRepository: CustomerRepository
) :
    UseCase<Unit, ReferralConfiguration> {

    override fun get(params: Unit): Single<ReferralConfiguration> {
        // firstOrError keeps only the first customer emission, so later updates are ignored; a
        // stream that completes empty fails the Single.
        return customerRepository.getCustomer()
            .firstOrError().flatMap {

                // Finally, get the referral configuration
                val forceFetch = false
                // forceFetch is always false here, so callers of this use case cannot ask the
                // repository for a forced fetch.
                referralRepository.getReferralConfiguration(customerUUID = it.uuid, forceFetch = forceFetch)
            }
    }
}
