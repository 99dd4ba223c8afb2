/*
 * Builds the configuration banner list for a home segment from the customer's subscriptions. Each
 * subscription list that differs from the previous one is reduced to one flag: whether any
 * subscription is seasonal and not canceled. That flag selects the active banners from the local
 * provider. The banners then go, with isSubscriptionActive, to the HelloShare segment update use
 * case. switchMap drops the previous inner stream when a new banner list arrives, so only the
 * latest subscriptions drive the output.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.features.legacy.features.helloshare.banner.usecase.UpdateLearnHelloShareBannerSegmentUseCase
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetConfigurationBannerSegmentUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val topBannerLocalProvider: TopBannerLocalProvider,
    private val updateLearnHelloShareBannerSegmentUseCase: UpdateLearnHelloShareBannerSegmentUseCase
) : ObservableUseCase<GetConfigurationBannerSegmentUseCase.Params, List<HomeBannerRaw>> {

    override fun observe(params: Params): Observable<List<HomeBannerRaw>> =
        customerSubscriptionRepository.getAllSubscriptions()
            .distinctUntilChanged()
            .map { subscriptionList ->
                val hasActiveSeasonalSubscription =
                    subscriptionList.any { subscription -> subscription.isSeasonal && !subscription.isCanceled }
                // For example, a single seasonal subscription that is canceled makes the flag
                // false.
                topBannerLocalProvider.getActiveBanners(params.bannerSegment, hasActiveSeasonalSubscription)
            }
            .switchMap { banners ->
                updateLearnHelloShareBannerSegmentUseCase.observe(
                    UpdateLearnHelloShareBannerSegmentUseCase.Params(banners, params.isSubscriptionActive)
                )
            }

    class Params(
        internal val bannerSegment: Segment.Banner,
        internal val isSubscriptionActive: Boolean
    )
}
