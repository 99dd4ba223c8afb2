/*
 * Builds a banner through HomeBannerRaw.getLearnHelloShareBanner from the given banner, two fixed
 * text keys and the referral discount credit. The credit is converted to Float and formatted as
 * money for the credit's country with trimTrailingZeros set.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.feature.HomeBannerRaw

class LearnHelloShareBannerFactory {
    fun apply(banner: HomeBannerRaw, referralCredit: ReferralCredit): HomeBannerRaw =
        HomeBannerRaw.getLearnHelloShareBanner(
            banner,
            "home.topBanner.helloShare.header",
            "home.topBanner.helloShare.body",
            referralCredit.country.formatMoney(referralCredit.discountCredit.toFloat(), trimTrailingZeros = true)
        )
}
