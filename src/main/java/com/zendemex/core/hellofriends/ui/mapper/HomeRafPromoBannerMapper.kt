package com.zendemex.core.hellofriends.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.ui.model.HomeRafPromoBanner

/**
 * Builds the promo banner from the RAF header and body translation keys and the formatted credit.
 */
class HomeRafPromoBannerMapper {

    fun apply(referralCredit: ReferralCredit): HomeRafPromoBanner =
        HomeRafPromoBanner(
            title = RAF_HEADER_KEY,
            message = RAF_BODY_KEY,
            discountCredit = referralCredit.getFormattedAmount(),
        )

    private companion object {
        const val RAF_HEADER_KEY = "home.promoBanner.raf.header"
        const val RAF_BODY_KEY = "home.promoBanner.raf.body"
    }
}
