/*
 * Filters the Home intent stream for OnTrackClick and answers it synchronously with a fixed pair
 * of intents; state is not read.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.ShowTrackingData
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Turns a track click into an analytics event followed by the tracking data intent.
 */
class ShowTrackingDialogMiddleware : BaseMviMiddleware<HomeIntents.OnTrackClick, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out HomeIntents.OnTrackClick> = HomeIntents.OnTrackClick::class.java

    /**
     * Failures surface as HomeIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * fromArray emits in array order, so the log intent always comes before ShowTrackingData,
     * which carries the intent's weekId unchanged.
     */
    override fun processIntent(intent: HomeIntents.OnTrackClick, state: HomeState): Observable<HomeIntents> =
        Observable.fromArray(
            HomeIntents.Analytics.LogTrackDeliveryClick,
            ShowTrackingData(intent.weekId)
        )
}
