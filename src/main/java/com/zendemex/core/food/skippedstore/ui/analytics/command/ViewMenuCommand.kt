/*
 * Builds the view-menu tracking event using only the current week.
 */
package com.zendemex.core.food.skippedstore.ui.analytics.command

import com.zendemex.androidapp.util.HFCalendar
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewMenuTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import io.reactivex.rxjava3.core.Single

/**
 * Builds the event with the current week, read when the command runs.
 */
class ViewMenuCommand : SkippedStoreTrackCommand<SkippedStoreViewMenuTrackingEvent> {

    /**
     * No repositories are used here, so the event depends only on the clock.
     */
    override fun execute(event: SkippedStoreViewMenuTrackingEvent): Single<TrackingEvent> {
        // fromCallable delays the week lookup until subscription. An exception from now() or build
        // is delivered as an error.
        return Single.fromCallable {
            event.build(SkippedStoreViewMenuTrackingEvent.Params(currentWeekId = HFCalendar.YearWeek.now().toString()))
        }
    }
}
