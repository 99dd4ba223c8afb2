/*
 * Splits each OpenWeek intent into two intents carrying the same five fields. One is
 * OpenWeekOnMenu, to open the week; the other is TrackOpenWeek, for tracking. The home state is
 * not read.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.OpenWeekOnMenu
import com.zendemex.features.legacy.features.home.ui.models.TrackOpenWeek
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.OpenWeek
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenWeekMiddleware : BaseMviMiddleware<OpenWeek, HomeIntents, HomeState>() {

    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    /**
     * Observable.just emits in argument order, so the open intent always comes before the tracking
     * intent.
     */
    override fun processIntent(intent: OpenWeek, state: HomeState): Observable<HomeIntents> =
        Observable.just(
            getOpenWeekIntent(intent),
            getTrackingOpenWeekIntent(intent)
        )

    /**
     * This copies the same fields as getTrackingOpenWeekIntent. A field added to OpenWeek must be
     * copied in both to keep the two intents aligned.
     */
    private fun getOpenWeekIntent(intent: OpenWeek): HomeIntents = OpenWeekOnMenu(
        deliveryType = intent.deliveryType,
        clickSource = intent.clickSource,
        deliveryStatus = intent.deliveryStatus,
        weekId = intent.weekId,
        subscriptionId = intent.subscriptionId
    )

    private fun getTrackingOpenWeekIntent(intent: OpenWeek) = TrackOpenWeek(
        deliveryType = intent.deliveryType,
        clickSource = intent.clickSource,
        deliveryStatus = intent.deliveryStatus,
        weekId = intent.weekId,
        subscriptionId = intent.subscriptionId
    )

    /**
     * Declares OpenWeek as the intent type handled here.
     */
    override fun getFilterType() = OpenWeek::class.java
}
