/*
 * Sends the tab badge events. Each call reads the current screen name from the provider, wraps it
 * in the matching event variant, and passes it to the tracking processor.
 */
package com.zendemex.core.hellofriends.domain.tracking

import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class RafTabBadgeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) {

    fun sendDisplayEvent() =
        trackingEventProcessor.track(RafTabBadgeTrackingEvent.RafTabBadgeDisplayEvent(screenName = screenNameProvider.screenName))

    fun sendClickEvent() =
        trackingEventProcessor.track(RafTabBadgeTrackingEvent.RafTabBadgeClickEvent(screenName = screenNameProvider.screenName))
}
