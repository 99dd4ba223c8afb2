/*
 * Rebuilds the referral promo banner of a promotional segment using the user's referral credit.
 * get fetches the credit and finds the segment's first banner whose campaignCategory is RAF. It
 * passes that banner and the credit to HomeRafPromoBannerFactory and emits the result as a Single.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.Segment
import com.zendemex.features.legacy.features.home.domain.mappers.HomeRafPromoBannerFactory
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class UpdateHomeRafPromoBannerSegmentUseCase(
  private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
  private val homeRafPromoBannerFactory: HomeRafPromoBannerFactory,
) : UseCase<Segment.Promotional, HomeBannerRaw> {

  override fun get(segment: Segment.Promotional): Single<HomeBannerRaw> = getReferralCreditByCountryUseCase
    .get(true)
    .map { referral -> segment.getUpdatedHomeRafPromoBanner(referral) }
    .onErrorReturn { HomeBannerRaw.EMPTY }

  private fun Segment.Promotional.getUpdatedHomeRafPromoBanner(referralCredit: ReferralCredit): HomeBannerRaw =
    homeBannerRaws.find { it.campaignCategory == "RAF" }
      ?.let { banner -> homeRafPromoBannerFactory.apply(banner, referralCredit) }
      ?: HomeBannerRaw.EMPTY
}
