/*
 * Builds the home screen's list of top banners as a stream. Five single-banner sources are
 * combined with a configuration source that gets the segment and subscription state from
 * LoadBanners. The combined list goes in a fixed order to GetBannersToBeDisplayedUseCase for
 * filtering. The result is then cut to its first entry unless the homeTopBannerCarousel flag is
 * enabled, and a new value from any source repeats this whole path.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.features.legacy.features.home.ui.models.LoadBanners
import com.zendemex.core.loyaltyprogram.home.domain.usecase.GetHomeLoyaltyProgramBannerUseCase
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.GetUltimateUnpauseBannerSegmentUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeTopBannersUseCase(
    private val getBannersToBeDisplayedUseCase: GetBannersToBeDisplayedUseCase,
    private val getConfigurationBannerSegmentUseCase: GetConfigurationBannerSegmentUseCase,
    private val getGettingStartedBannerSegmentUseCase: GetGettingStartedBannerSegmentUseCase,
    private val getHolidayDeliveryBannerSegmentUseCase: GetHolidayDeliveryBannerSegmentUseCase,
    private val getHomeLoyaltyChallengeBannerUseCase: GetHomeLoyaltyChallengeBannerUseCase,
    private val getHomeLoyaltyProgramBannerUseCase: GetHomeLoyaltyProgramBannerUseCase,
    private val getUltimateUnpauseBannerSegmentUseCase: GetUltimateUnpauseBannerSegmentUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : ObservableUseCase<LoadBanners, List<HomeBannerRaw>> {

    override fun observe(params: LoadBanners): Observable<List<HomeBannerRaw>> {
        // combineLatest emits nothing until all six sources have emitted at least once. After
        // that, a new value from any one of them re-runs the combiner with the latest values of
        // the others, so a single silent source holds back the whole list.
        return Observable.combineLatest(
            getHolidayDeliveryBannerSegmentUseCase.observe(Unit),
            getGettingStartedBannerSegmentUseCase.observe(Unit),
            getUltimateUnpauseBannerSegmentUseCase.observe(Unit),
            getHomeLoyaltyChallengeBannerUseCase.observe(Unit),
            getHomeLoyaltyProgramBannerUseCase.observe(Unit),
            getConfigurationBannerSegmentUseCase.observe(
                GetConfigurationBannerSegmentUseCase.Params(
                    params.bannerSegment,
                    params.isSubscriptionActive
                )
            )
        ) { holidayDeliveryBanner, gettingStartedBanner, ultimateUnpauseBanner,
            loyaltyChallengeBanner, loyaltyProgramBanner, otherConfigurationBanners ->
            // Fixed display order of the top banners, configuration banners come last
            buildList<HomeBannerRaw> {
                add(holidayDeliveryBanner)
                add(loyaltyProgramBanner)
                add(loyaltyChallengeBanner)
                add(gettingStartedBanner)
                add(ultimateUnpauseBanner)
                // For example, with three configuration banners the list holds eight entries, with
                // the five single banners first.
                addAll(otherConfigurationBanners)
            }
        }
            .switchMap { bannerModels ->
                getBannersToBeDisplayed(bannerModels)
            }
            .switchMap { list ->
                if (rcsFeatureFlagProvider.isEnabled("homeTopBannerCarousel")) {
                    // The flag is read again for every list, so a change applies from the next
                    // emission; in the other branch, take(1) leaves an empty list empty.
                    Observable.just(list)
                } else {
                    // Without the carousel only the first banner is shown
                    Observable.just(list.take(1))
                }
            }
    }

    /**
     * This is called inside switchMap, so when a newer combined list arrives, the stream started
     * for the previous list is disposed and only the latest list's result goes on.
     */
    private fun getBannersToBeDisplayed(bannerModels: List<HomeBannerRaw>): Observable<List<HomeBannerRaw>> =
        getBannersToBeDisplayedUseCase.observe(bannerModels)

    companion object
}
