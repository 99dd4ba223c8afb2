/*
 * Sends the social-share tracking event: each call reads the current screen name from the
 * provider, wraps it with the given tracking info in a SocialShareEvent and passes it to the
 * tracking event processor.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingOptionsTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class SharingOptionsTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    fun sendSocialShareEvent(trackingInfo: SharingOptionsTrackingInfo) {
        trackingEventProcessor.track(
            SharingOptionsEvent.SocialShareEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = trackingInfo
            )
        )
    }
}
