/*
 * Chooses which banner to show at the top of the home screen. The current active subscription is
 * used to fetch a getting-started banner. When that comes back as the EMPTY banner, the choice
 * falls to a local provider that weighs the intent's seasonal flag and any banner already shown,
 * and the banner is dismissed if the provider has none. A non-empty getting-started banner always
 * wins over the provider's choice.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.DismissBanner
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadGettingStartedBanner
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowTopBanner
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetGettingStartedBannerSegmentUseCase
import com.zendemex.androidapp.ui.flows.home.usecase.TopBannerLocalProvider
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class LoadGettingStartedBannerMiddleware(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getGettingStartedBannerSegmentUseCase: GetGettingStartedBannerSegmentUseCase,
    private val topBannerLocalProvider: TopBannerLocalProvider,
) : BaseMiddleware<LoadGettingStartedBanner, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out LoadGettingStartedBanner> =
        LoadGettingStartedBanner::class.java

    override fun processIntent(
        intent: LoadGettingStartedBanner,
        state: HomeState,
    ): Observable<HomeIntents> {
        // Each banner model emitted for the subscription is mapped to exactly one intent, so the
        // output has as many intents as the segment request emits.
        return getCurrentActiveSubscriptionUseCase.build(Unit)
            .flatMapObservable { showGettingStartedBanner(it) }
            .map {
                // EMPTY acts as the no-banner marker: matching it hands the decision to the local
                // provider instead of showing an empty banner.
                if (it == HomeBannerApiModel.EMPTY) {
                    getConfigurationBannerIntent(
                        intent.hasSeasonal,
                        intent.existingBannerSegment
                    )
                } else {
                    showBanner(it)
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    private fun showGettingStartedBanner(subscription: Subscription): Observable<HomeBannerApiModel> {
        return getGettingStartedBannerSegmentUseCase.build(GetGettingStartedBannerSegmentUseCase.Params(subscription))
    }

    private fun showBanner(segment: HomeBannerApiModel): ShowTopBanner {
        // The fetched banner carries no header of its own, so it is wrapped with Header.EMPTY.
        return ShowTopBanner(DomainSegment.BannerSegment(Header.EMPTY, segment))
    }

    private fun getConfigurationBannerIntent(
        hasSeasonal: Boolean,
        existingBannerSegment: DomainSegment.BannerSegment?,
    ): HomeIntents {
        return when (
            val segment = topBannerLocalProvider.getActiveBanner(
                existingBannerSegment = existingBannerSegment,
                hasSeasonal = hasSeasonal,
            )
        ) {
            // A null from the provider means no banner is active, so the top banner is dismissed
            // rather than left in place.
            null -> DismissBanner
            else -> ShowTopBanner(segment)
        }
    }
}
