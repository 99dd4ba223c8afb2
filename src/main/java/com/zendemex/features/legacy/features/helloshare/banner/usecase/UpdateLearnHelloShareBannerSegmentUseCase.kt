/*
 * Prepares the home banner list according to referral credit and subscription state. It fetches
 * referral credit with forceFetch set, then, for an active subscription, rebuilds each
 * "RAF-TopBanner" entry through the factory and leaves the other banners unchanged. If the
 * subscription is inactive or any step fails, it falls back to the original list without the
 * RAF-TopBanner entries. The stream therefore emits a list rather than an error.
 */
package com.zendemex.features.legacy.features.helloshare.banner.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.mappers.LearnHelloShareBannerFactory
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class UpdateLearnHelloShareBannerSegmentUseCase(
    private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val learnHelloShareBannerFactory: LearnHelloShareBannerFactory
) : ObservableUseCase<UpdateLearnHelloShareBannerSegmentUseCase.Params, List<HomeBannerRaw>> {
    
    override fun observe(params: Params): Observable<List<HomeBannerRaw>> {
        return getReferralCreditByCountryUseCase.get(forceFetch = true)
            .flatMapObservable { referralCredit ->
                if (params.isSubscriptionActive) {
                    Observable.just(referralCredit)
                } else {
                    // This error only routes the inactive case into onErrorReturn, which does not
                    // inspect its type.
                    Observable.error(Throwable())
                }
            }
            .map { referralCredit ->
                params.bannerList.map { homeBannerRaw ->
                    mapDiscountInHelloShareBanner(homeBannerRaw, referralCredit)
                }
            }
            .onErrorReturn {
                // Handles credit fetch, inactive subscription and factory failures alike; for
                // example, [RAF-TopBanner, X] becomes [X].
                params.bannerList.filter {
                    it.campaignCategory != "RAF-TopBanner"
                }
            }
    }

    private fun mapDiscountInHelloShareBanner(
        homeBannerRaw: HomeBannerRaw,
        referralCredit: ReferralCredit
    ): HomeBannerRaw {
        return if (homeBannerRaw.campaignCategory == "RAF-TopBanner") {
            learnHelloShareBannerFactory.apply(homeBannerRaw, referralCredit)
        } else {
            homeBannerRaw
        } 
    }
    
    class Params(
        val bannerList: List<HomeBannerRaw>,
        val isSubscriptionActive: Boolean
    )
}
