/*
 * Handles a track click by emitting two intents in order: first the analytics log for the click,
 * then ShowTrackingData for the clicked week.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ShowTrackingDialogMiddleware :
    BaseMiddleware<HomeIntents.OnTrackClick, HomeIntents, HomeState>() {
    override fun getFilterType(): Class<out HomeIntents.OnTrackClick> = HomeIntents.OnTrackClick::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * fromArray emits in array order, so the analytics intent always comes before
     * ShowTrackingData.
     */
    override fun processIntent(intent: HomeIntents.OnTrackClick, state: HomeState): Observable<HomeIntents> =
        Observable.fromArray(
            HomeIntents.Analytics.LogTrackDeliveryClick,
            HomeIntents.Internal.ShowTrackingData(intent.weekId)
        )
}
