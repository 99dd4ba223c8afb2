/*
 * Builds the share-link configuration for a referral share by loading the current customer, then
 * fetching that customer's referral configuration and referral-link configuration in parallel,
 * then requesting an in-house short link, and finally choosing which link the mapper receives.
 * Each stage is a flatMap on the previous Single, so the steps run strictly in that order and any
 * failure ends the chain as an error. The errors are logged before they reach the subscriber.
 * Country data for both the short-link request and the mapper comes from the configuration
 * repository.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLink
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLinkRequest
import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralLinkConfigurations
import com.zendemex.core.hellofriends.domain.model.mapper.HelloShareLinkConfigurationMapper
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class GetHelloShareLinkConfigurationUseCase(
    private val getInHouseShortReferralLinkUseCase: GetInHouseShortReferralLinkUseCase,
    private val referralRepository: ReferralRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val helloShareLinkConfigurationMapper: HelloShareLinkConfigurationMapper
) : UseCase<ShareDetails, HelloShareLinkConfiguration> {

    override fun get(shareDetails: ShareDetails): Single<HelloShareLinkConfiguration> {
        // firstOrError takes only the first customer emitted; if the customer stream completes
        // without emitting, the Single fails with NoSuchElementException.
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                val referralConfigurations = getReferralConfigurations(customer)
                // The zipped pair is destructured, so its first element must be the
                // ReferralConfiguration and its second the ReferralLinkConfigurations.
                referralConfigurations
                    .flatMap { (referralConfiguration, referralLinkConfiguration) ->
                        val shortReferralLink = getInHouseShortReferralLink(
                            customer,
                            referralConfiguration,
                            shareDetails
                        )

                        // The short link is requested only after both configurations arrive,
                        // because its request needs the referral configuration id.
                        shortReferralLink.flatMap {
                            getHelloShareLinkConfiguration(
                                referralConfiguration,
                                referralLinkConfiguration,
                                it,
                                shareDetails
                            )
                        }
                    }
            }.doOnError { Timber.i(it) }
    }

    /**
     * Both repository calls are subscribed on the io scheduler, so they can run at the same time,
     * and zip waits for both results. If either call fails, the zipped Single fails.
     */
    private fun getReferralConfigurations(
        customerDetails: Customer
    ): Single<Pair<ReferralConfiguration, ReferralLinkConfigurations>> =
        Single.zip(
            referralRepository
                .getReferralConfiguration(false, customerDetails.uuid)
                .subscribeOn(Schedulers.io()),
            referralRepository
                .getReferralLinkConfigurations(
                    customerDetails.firstName,
                    customerDetails.uuid
                )
                .subscribeOn(Schedulers.io()),
            pair()
        )

    internal fun getInHouseShortReferralLink(
        customerDetails: Customer,
        referralConfiguration: ReferralConfiguration,
        shareDetails: ShareDetails
    ): Single<InHouseShortReferralLink> {
        // Builds the short-link request from the customer's first name, the configured country
        // code and locale, and the referral configuration id, together with the share details.
        return getInHouseShortReferralLinkUseCase.get(
            GetInHouseShortReferralLinkUseCase.Params(
                shareDetails,
                InHouseShortReferralLinkRequest(
                    customerDetails.firstName,
                    configurationRepository.country.code,
                    configurationRepository.country.locale,
                    referralConfiguration.id
                )
            )
        )
    }

    internal fun getHelloShareLinkConfiguration(
        referralConfiguration: ReferralConfiguration,
        referralLinkConfiguration: ReferralLinkConfigurations,
        inHouseShortReferralLink: InHouseShortReferralLink,
        shareDetails: ShareDetails
    ): Single<HelloShareLinkConfiguration> {
        // Link precedence is: a non-EMPTY in-house short link first, then a short URL already
        // carried by the share details, then the long referral link. For example, if the share
        // details are a ShortReferralLink, the in-house use case returns EMPTY, so the second
        // branch uses shareDetails.url. All three branches pass the same credit value, discount
        // code and country.
        return Single.just(
            when {
                inHouseShortReferralLink != InHouseShortReferralLink.EMPTY ->
                    helloShareLinkConfigurationMapper.withShortLink(
                        referralLinkConfiguration.shareCreditConfigurationValue,
                        referralConfiguration.discountCode,
                        configurationRepository.country,
                        inHouseShortReferralLink.activationUrl
                    )

                shareDetails is ShareDetails.ShortReferralLink ->
                    helloShareLinkConfigurationMapper.withShortLink(
                        referralLinkConfiguration.shareCreditConfigurationValue,
                        referralConfiguration.discountCode,
                        configurationRepository.country,
                        shareDetails.url
                    )

                else -> helloShareLinkConfigurationMapper.withLongLink(
                    referralLinkConfiguration.shareCreditConfigurationValue,
                    referralConfiguration.discountCode,
                    configurationRepository.country,
                    referralLinkConfiguration.referralLink
                )
            }
        )
    }
}
