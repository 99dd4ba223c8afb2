/*
 * Handles CloseTopBanner by recording the campaign id as dismissed in TopBannerLocalProvider and
 * then emitting DismissBanner. CloseTopBannerAnalyticsMiddleware filters on the same intent, so
 * one close also produces a tracking intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.TopBannerLocalProvider
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

internal class CloseBannerMiddleware(
    private val topBannerLocalProvider: TopBannerLocalProvider
) : BaseMiddleware<HomeIntents.CloseTopBanner, HomeIntents, HomeState>() {

    override fun processIntent(intent: HomeIntents.CloseTopBanner, state: HomeState): Observable<HomeIntents> {
        // fromCallable defers registerDismiss until subscription. An exception there ends the
        // stream with an error instead of being thrown from processIntent.
        return Observable.fromCallable {
            topBannerLocalProvider.registerDismiss(intent.campaignId)
            // DismissBanner is emitted only after registerDismiss returns.
            HomeIntents.Internal.DismissBanner
        }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    override fun getFilterType(): Class<out HomeIntents.CloseTopBanner> = HomeIntents.CloseTopBanner::class.java
}
