/*
 * Turns each CloseTopBanner into a TrackTopBannerClose analytics intent carrying the campaign
 * category and id. It has no side effects of its own, since the dismissal itself happens in
 * CloseBannerMiddleware.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

internal class CloseTopBannerAnalyticsMiddleware :
    BaseMiddleware<HomeIntents.CloseTopBanner, HomeIntents, HomeState>() {

    override fun processIntent(intent: HomeIntents.CloseTopBanner, state: HomeState): Observable<HomeIntents> {
        // Both values are copied from the intent unchanged.
        return Observable.just(HomeIntents.Analytics.TrackTopBannerClose(intent.campaignCategory, intent.campaignId))
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    override fun getFilterType(): Class<out HomeIntents.CloseTopBanner> = HomeIntents.CloseTopBanner::class.java
}
