/*
 * Builds the referral promo banner from a configured banner and the user's referral credit. It
 * formats the credit as money for its country, then passes it with fixed header and body keys to
 * HomeBannerRaw.getLearnHelloShareBanner.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.feature.HomeBannerRaw

class HomeRafPromoBannerFactory() {

  fun apply(banner: HomeBannerRaw, referralCredit: ReferralCredit): HomeBannerRaw {
    // The credit is converted to Float before formatting, and the true flag goes to formatMoney
    // unchanged.
    val amount = with(referralCredit) { country.formatMoney(discountCredit.toFloat(), true) }
    return HomeBannerRaw.getLearnHelloShareBanner(
      banner,
      RAF_HEADER_KEY,
      RAF_BODY_KEY,
      amount,
    )
  }

  companion object {
    private const val RAF_HEADER_KEY = "home.promoBanner.raf.header"
    private const val RAF_BODY_KEY = "home.promoBanner.raf.body"
  }
}
