/*
 * Reacts to the internal ShowTopBanner intent by emitting one TrackTopBannerDisplay analytics
 * intent, built from the banner's campaign category and ID. It does no tracking itself;
 * HomeAnalyticsMiddleware handles TrackTopBannerDisplay with a topBannerDisplay call.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares.analytics

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ShowTopBannerAnalyticsMiddleware : BaseMiddleware<HomeIntents.Internal.ShowTopBanner, HomeIntents, HomeState>() {

    override fun processIntent(intent: HomeIntents.Internal.ShowTopBanner, state: HomeState): Observable<HomeIntents> {
        return Observable.just(
            HomeIntents.Analytics.TrackTopBannerDisplay(
                intent.bannerSegment.topHomeBannerApiModel.campaignCategory,
                intent.bannerSegment.topHomeBannerApiModel.campaignID
            )
        )
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun getFilterType(): Class<out HomeIntents.Internal.ShowTopBanner> =
        HomeIntents.Internal.ShowTopBanner::class.java
}
