/*
 * Lets callers send each of the three reward progression details events with only the tracking
 * info. Each method reads the current screen name from the provider, wraps it with the info in the
 * matching event subclass and hands that to the event processor. The methods share no state and
 * may be called in any order.
 */
package com.zendemex.features.rewardprogressiondetails.domain.tracking

import com.zendemex.features.rewardprogressiondetails.domain.model.RewardProgressionDetailsTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class RewardProgressionDetailsTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    fun sendRewardProgressionDetailsDisplayedEvent(
        rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) {
        // The screen name is read on each call rather than stored, so the event carries whatever
        // the provider reports at the moment it is sent.
        trackingEventProcessor.track(
            RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsDisplayEvent(
                screenName = screenNameProvider.screenName,
                rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
            )
        )
    }

    /**
     * Same flow as the displayed event, but builds the call-to-action event.
     */
    fun sendRewardProgressionDetailsCtaClickedEvent(
        rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) {
        trackingEventProcessor.track(
            RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsCtaClickedEvent(
                screenName = screenNameProvider.screenName,
                rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
            )
        )
    }

    fun sendRewardProgressionDetailsClosedEvent(
        rewardProgressionDetailsTrackingInfo: RewardProgressionDetailsTrackingInfo
    ) {
        trackingEventProcessor.track(
            RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsClosedEvent(
                screenName = screenNameProvider.screenName,
                rewardProgressionDetailsTrackingInfo = rewardProgressionDetailsTrackingInfo
            )
        )
    }
}
