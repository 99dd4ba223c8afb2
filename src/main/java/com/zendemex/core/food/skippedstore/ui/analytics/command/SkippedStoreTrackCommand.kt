package com.zendemex.core.food.skippedstore.ui.analytics.command

import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import io.reactivex.rxjava3.core.Single

/**
 * Each command gathers the send-time params of one event and builds its tracking event.
 */
interface SkippedStoreTrackCommand<in E : SkippedStoreTrackingEvent<*>> {
    fun execute(event: E): Single<TrackingEvent>
}
