/*
 * Sends FAQ expand events by pairing the given tracking info with the screen name, which is read
 * from the provider at call time. The resulting event is handed to the tracking processor.
 */
package com.zendemex.features.faqdetails.domain.tracking

import com.zendemex.features.faqdetails.domain.model.FAQTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class HelloFriendsFAQDetailsTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    fun sendFAQExpandEvent(faqTrackingInfo: FAQTrackingInfo) {
        trackingEventProcessor.track(
            HelloFriendsFAQDetailsTrackingEvent.FAQExpandEvent(
                screenNameProvider.screenName,
                faqTrackingInfo
            )
        )
    }
}
