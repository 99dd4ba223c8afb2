package com.zendemex.core.hellofriends.domain.model.mapper

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.data.configuration.model.Country

/**
 * Mapper class for generating [HelloShareLinkConfiguration] configuration object based on the long or short
 * HelloFriends API link
 */
class HelloShareLinkConfigurationMapper(
    private val longReferralLinkMapper: HelloFriendsLongReferralLinkMapper,
) {
    /**
     * Method that generates HelloShareLinkConfiguration with the short promoted link format
     *
     * @param shareCreditConfigurationValue amount of money user can share with his friends
     * @param discountCode voucher code associated with a user
     * @param country of the user; used together with the amount to build the [ReferralAmount]
     * @param referralLink short referral link received from the HelloFriends API
     * @return [HelloShareLinkConfiguration.ShortLinkConfiguration] that can be used to correctly generate link format
     *         for the sharing panel feature
     */
    fun withShortLink(
        shareCreditConfigurationValue: Int,
        discountCode: String,
        country: Country,
        referralLink: String,
    ): HelloShareLinkConfiguration.ShortLinkConfiguration =
        HelloShareLinkConfiguration.ShortLinkConfiguration(
            discount = ReferralAmount(shareCreditConfigurationValue, country),
            promoCode = discountCode,
            referralLink = referralLink,
        )

    /**
     * Method that generates HelloShareLinkConfiguration with the long link format
     *
     * @param shareCreditConfigurationValue amount of money user can share with his friends
     * @param discountCode voucher code associated with a user
     * @param country of the user; used together with the amount to build the [ReferralAmount]
     * @param referralLink long referral link received from the HelloFriends API
     * @return [HelloShareLinkConfiguration.LongLinkConfiguration] that can be used to correctly generate link format
     *         for the sharing panel feature
     */
    fun withLongLink(
        shareCreditConfigurationValue: Int,
        discountCode: String,
        country: Country,
        referralLink: String,
    ): HelloShareLinkConfiguration.LongLinkConfiguration =
        HelloShareLinkConfiguration.LongLinkConfiguration(
            discount = ReferralAmount(shareCreditConfigurationValue, country),
            promoCode = discountCode,
            referralLink = longReferralLinkMapper.apply(referralLink),
        )
}
