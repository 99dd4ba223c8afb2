package com.zendemex.core.hellofriends.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.model.translation.PromoBannerTranslation
import com.zendemex.core.hellofriends.ui.model.HomeRafPromoBanner

/**
 * Builds the promo banner from the discount scheme's promo banner texts and the formatted credit.
 */
class HomeRafPromoBannerCDPMapper {

    fun apply(promoBanner: PromoBannerTranslation, referralCredit: ReferralCredit): HomeRafPromoBanner =
        HomeRafPromoBanner(
            title = promoBanner.title,
            message = promoBanner.description,
            discountCredit = referralCredit.getFormattedAmount(),
        )
}
