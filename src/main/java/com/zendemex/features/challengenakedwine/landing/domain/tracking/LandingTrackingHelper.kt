/*
 * Sends the landing popup's analytics. Each public method wraps the caller's tracking info in one
 * LandingTrackingEvent subclass, stamps it with the current screen name and hands it to the
 * TrackingEventProcessor. The class keeps no state of its own beyond its two collaborators.
 */
package com.zendemex.features.challengenakedwine.landing.domain.tracking

import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class LandingTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    fun sendDisplayEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            LandingTrackingEvent.DisplayEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo
            )
        )
    }

    fun sendCloseEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            LandingTrackingEvent.CloseEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo
            )
        )
    }

    fun sendOptOutCtaEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            LandingTrackingEvent.OptOutCtaEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo
            )
        )
    }

    fun sendInviteCtaEvent(trackingInfo: NakedWineTrackingInfo) {
        trackingEventProcessor.track(
            LandingTrackingEvent.SendInviteCtaEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo
            )
        )
    }
}
