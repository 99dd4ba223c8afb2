/*
 * Builds a HelloShareDiscountCredit for the current customer from two referral sources. get takes
 * the first emitted customer and loads that customer's referral configuration, honouring
 * forceFetch. It then hands both to getHelloShareDiscountCredit, which fetches link configurations
 * by first name and uuid. The discount comes from the link configuration's share credit value and
 * the credit from the configuration's reward value. Both amounts carry the same country value from
 * the configuration repository as their currency.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHelloShareDiscountCreditUseCase(
    private val referralRepository: ReferralRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Boolean, HelloShareDiscountCredit> {

    override fun get(forceFetch: Boolean): Single<HelloShareDiscountCredit> {
        // firstOrError turns the customer stream into a Single, which fails if the stream
        // completes before emitting a customer.
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                referralRepository.getReferralConfiguration(forceFetch, customer.uuid)
                    .flatMap { configuration -> getHelloShareDiscountCredit(customer, configuration) }
            }
    }

    internal fun getHelloShareDiscountCredit(
        customer: Customer,
        referralConfiguration: ReferralConfiguration,
    ): Single<HelloShareDiscountCredit> {

        // The country is read once per call, so the discount and the credit always share one
        // currency value.
        val currency = configurationRepository.country
        return referralRepository.getReferralLinkConfigurations(customer.firstName, customer.uuid)
            .map {
                return@map HelloShareDiscountCredit(
                    discount = ReferralAmount(
                        it.shareCreditConfigurationValue,
                        currency
                    ),
                    credit = ReferralAmount(referralConfiguration.rewardValue, currency)
                )
            }
    }
}
