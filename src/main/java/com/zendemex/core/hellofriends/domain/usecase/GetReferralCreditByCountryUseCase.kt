/*
 * Builds the referral credit for the customer's country. It looks up the current customer, fetches
 * their referral configuration with the caller's forceFetch flag, and pairs the configuration's
 * reward value with the country from the configuration repository.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReferralCreditByCountryUseCase(
    private val referralRepository: ReferralRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) :
    UseCase<Boolean, ReferralCredit> {

    /**
     * The Boolean parameter is the forceFetch flag and is passed straight to the repository.
     */
    override fun get(forceFetch: Boolean): Single<ReferralCredit> {
        // Only the first customer emission is used; an empty stream errors the Single. The country
        // is read when the configuration arrives, not when get is called.
        return customerRepository.getCustomer()
            .firstOrError().flatMap {

                // Finally, get the referral configuration
                referralRepository.getReferralConfiguration(customerUUID = it.uuid, forceFetch = forceFetch)
                    .map { config -> ReferralCredit(config.rewardValue, configurationRepository.country) }
            }
    }
}
