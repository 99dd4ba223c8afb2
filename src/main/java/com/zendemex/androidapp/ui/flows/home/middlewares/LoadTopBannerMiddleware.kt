/*
 * Decides which top banner the home screen shows for a LoadBanners intent by combining the
 * customer's subscriptions with the holiday delivery banner configuration. Each distinct
 * subscription list restarts the holiday banner lookup. A non-empty holiday banner is emitted
 * directly as ShowTopBanner. Otherwise the decision is passed on as a
 * LoadCrmDiscountCommunicationBanner intent, which carries whether the customer has an active
 * seasonal subscription. Failures become HomeIntents.Error through getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetHolidayDeliveryBannerSegmentUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Observable

class LoadTopBannerMiddleware(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val getHolidayDeliveryBannerSegmentUseCase: GetHolidayDeliveryBannerSegmentUseCase
) : BaseMiddleware<HomeIntents.Internal.LoadBanners, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out HomeIntents.Internal.LoadBanners> {
        return HomeIntents.Internal.LoadBanners::class.java
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    /**
     * switchMap drops the previous holiday banner stream when a new, different subscription list
     * arrives, so banners are never decided from a stale list. Both distinctUntilChanged calls
     * suppress repeated equal emissions that would otherwise re-emit the same banner intent.
     */
    override fun processIntent(intent: HomeIntents.Internal.LoadBanners, state: HomeState): Observable<HomeIntents> =
        customerSubscriptionRepository.getAllSubscriptions()
            .distinctUntilChanged()
            .switchMap { subscriptions ->
                getHolidayDeliveryBannerSegmentUseCase.build(Unit)
                    .distinctUntilChanged()
                    .flatMap {
                        // EMPTY signals that no holiday banner applies. The seasonal flag is true
                        // if at least one subscription is seasonal and not canceled, so a single
                        // canceled seasonal plan yields false.
                        if (it == HomeBannerApiModel.EMPTY) {
                            loadCrmDiscountBanner(
                                subscriptions.any { subscription -> subscription.isSeasonal && !subscription.isCanceled },
                                intent.bannerSegment
                            )
                        } else showBanner(it)
                    }
            }

    /**
     * Shows the holiday delivery banner.
     */
    private fun showBanner(model: HomeBannerApiModel): Observable<HomeIntents.Internal.ShowTopBanner> {
        // The holiday banner is shown without a header, so it is wrapped with Header.EMPTY.
        val segment = DomainSegment.BannerSegment(Header.EMPTY, model)
        return Observable.just(HomeIntents.Internal.ShowTopBanner(segment))
    }

    /**
     * Only hands the decision on with the intent's own banner segment; no CRM banner data is
     * loaded here.
     */
    private fun loadCrmDiscountBanner(
        isSeasonalCustomer: Boolean,
        segment: DomainSegment.BannerSegment
    ): Observable<HomeIntents.Internal.LoadCrmDiscountCommunicationBanner> =
        Observable.just(HomeIntents.Internal.LoadCrmDiscountCommunicationBanner(isSeasonalCustomer, segment))
}
