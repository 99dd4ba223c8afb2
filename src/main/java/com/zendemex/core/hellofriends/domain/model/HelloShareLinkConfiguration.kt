/*
 * A referral share setup with a discount, promo code and link. Its two subclasses carry identical
 * fields, so callers tell short links from long links only by type.
 */
package com.zendemex.core.hellofriends.domain.model

import com.zendemex.data.configuration.model.Country

sealed class HelloShareLinkConfiguration(
    open val discount: ReferralAmount,
    open val promoCode: String,
    open val referralLink: String
) {
    companion object {
        /**
         * A placeholder long link with a zero amount and a blank country, promo code and link.
         */
        val EMPTY = LongLinkConfiguration(ReferralAmount(0, Country("", "", "")), "", "")
    }

    data class ShortLinkConfiguration(
        override val discount: ReferralAmount,
        override val promoCode: String,
        override val referralLink: String
    ) : HelloShareLinkConfiguration(discount, promoCode, referralLink)

    data class LongLinkConfiguration(
        override val discount: ReferralAmount,
        override val promoCode: String,
        override val referralLink: String
    ) : HelloShareLinkConfiguration(discount, promoCode, referralLink)
}
