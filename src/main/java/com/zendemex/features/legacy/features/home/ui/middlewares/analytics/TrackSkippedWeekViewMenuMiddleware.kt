/*
 * Reports that the menu of a skipped week was viewed, tagging the event with the intent's menu
 * week id and the Home entry point.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewMenuTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.model.SkippedStoreEntryPoint
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackSkippedWeekViewMenuMiddleware(private val skippedStoreTracker: SkippedStoreTracker) :
    BaseMviMiddleware<HomeIntents.Analytics.TrackSkippedWeekViewMenu, HomeIntents, HomeState>() {
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    /**
     * track yields a Completable, so the single Ignored intent is emitted only after tracking
     * completes. If tracking fails, Ignored is never emitted and the error goes downstream.
     * Observable.defer builds the follow-up Observable only when andThen subscribes to it.
     */
    override fun processIntent(intent: HomeIntents.Analytics.TrackSkippedWeekViewMenu, state: HomeState): Observable<HomeIntents> =
        skippedStoreTracker.track(
            trackingEvent = SkippedStoreViewMenuTrackingEvent(
                menuWeekId = intent.menuWeekId,
                entryPoint = SkippedStoreEntryPoint.Home
            )
        ).andThen(Observable.defer { Observable.just(HomeIntents.Ignored) })

    override fun getFilterType(): Class<HomeIntents.Analytics.TrackSkippedWeekViewMenu> = HomeIntents.Analytics.TrackSkippedWeekViewMenu::class.java
}
