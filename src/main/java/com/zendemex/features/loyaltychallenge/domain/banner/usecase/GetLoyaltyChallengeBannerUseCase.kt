/*
 * Produces the single banner value the home screen renders by switching on the banner type.
 * ONGOING expands into an Info banner that follows the info use case, while ONBOARDING and NONE
 * map to fixed values. An error from either stream is logged and replaced by None, so subscribers
 * receive a banner instead of an error.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotEnabledException
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerType
import com.zendemex.features.loyaltychallenge.domain.banner.model.LoyaltyChallengeBanner
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetLoyaltyChallengeBannerUseCase(
    private val getBannerTypeUseCase: GetHomeLoyaltyChallengeBannerTypeUseCase,
    private val getBannerInfoUseCase: GetHomeLoyaltyChallengeBannerInfoUseCase,
) : ObservableUseCase<Unit, LoyaltyChallengeBanner> {

    override fun observe(params: Unit): Observable<LoyaltyChallengeBanner> =
        getBannerTypeUseCase.observe()
            .flatMap { bannerType ->
                when (bannerType) {
                    HomeLoyaltyChallengeBannerType.ONGOING -> getOngoingBanner()
                    HomeLoyaltyChallengeBannerType.ONBOARDING -> Observable.just(LoyaltyChallengeBanner.Onboarding)
                    HomeLoyaltyChallengeBannerType.NONE -> Observable.just(LoyaltyChallengeBanner.None)
                }
            }
            .onErrorResumeNext {
                logError(it)
                Observable.just(LoyaltyChallengeBanner.None)
            }

    private fun getOngoingBanner() = getBannerInfoUseCase.observe().map { bannerInfo ->
        LoyaltyChallengeBanner.Info(bannerInfo)
    }

    private fun logError(e: Throwable) {
        // Compared by equality with the exception object, so only that instance is logged at info
        // level; every other throwable is logged as an error.
        if (e == LoyaltyChallengeNotEnabledException) {
            Timber.tag(TAG).i("LoyaltyChallenge is not enabled for this user")
        } else {
            Timber.tag(TAG).e("Fetching of loyalty challenge info failed")
        }
    }

    private companion object {
        const val TAG = "GetLoyaltyChallengeBannerUseCase"
    }
}
