/*
 * Maps each TrackOpenWeek intent to exactly one analytics intent chosen by its click source; state
 * is unused.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogOpenWeekButtonClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogOpenWeekLayoutClick
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.TrackOpenWeek
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate.ClickSource
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Turns a TrackOpenWeek intent into the analytics intent for the part of the row that was clicked.
 */
class TrackOpenWeekMiddleware : BaseMviMiddleware<TrackOpenWeek, HomeIntents, HomeState>() {

    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    /**
     * The when must cover every ClickSource value, so adding a value fails compilation here until
     * it is mapped.
     */
    override fun processIntent(intent: TrackOpenWeek, state: HomeState): Observable<HomeIntents> =
        when (intent.clickSource) {
            // Both button sources log the same button event, carrying the delivery status but not
            // the week id.
            ClickSource.CALENDAR_ROW_BUTTON,
            ClickSource.WEEK_ACTIONS_BUTTON -> Observable.just(LogOpenWeekButtonClick(intent.deliveryStatus))
            // Only a layout click records the week id.
            ClickSource.LAYOUT -> Observable.just(LogOpenWeekLayoutClick(intent.weekId, intent.deliveryStatus))
        }

    override fun getFilterType() = TrackOpenWeek::class.java
}
