/*
 * Loads the current customer, taking the first emission or failing if the stream ends empty, then
 * fetches that customer's referral configuration and link configuration in turn. It merges the
 * reward value, referral link and share-credit value into one CombinedReferralConfiguration. An
 * error at any step fails the returned Single.
 */
package com.zendemex.features.legacy.features.recipereview.domain

import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.legacy.features.recipereview.domain.model.CombinedReferralConfiguration
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReferralInfoUseCase(
    private val referralRepository: ReferralRepository,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, CombinedReferralConfiguration> {

    /**
     * The link request is nested in the configuration's flatMap, so the two requests run one after
     * the other, not in parallel.
     */
    override fun get(params: Unit): Single<CombinedReferralConfiguration> =
        customerRepository.getCustomer().firstOrError().flatMap { customer ->
            referralRepository.getReferralConfiguration(true, customer.uuid).flatMap { referralConfiguration ->
                referralRepository.getReferralLinkConfigurations(customer.firstName, customer.uuid)
                    .map { linkConfiguration ->
                        CombinedReferralConfiguration(
                            referralConfiguration.rewardValue,
                            linkConfiguration.referralLink,
                            linkConfiguration.shareCreditConfigurationValue
                        )
                    }
            }
        }
}
