/*
 * Builds social share tracking events from plain strings and hands them to the
 * TrackingEventProcessor. Each method reads the current screen name from ScreenNameProvider at
 * call time, wraps origin and type in a SocialShareTrackingInfo, and passes exactly one event to
 * track.
 */
package com.zendemex.hellofriends.sharingoptions.domain.tracking

import com.zendemex.hellofriends.sharingoptions.domain.model.SocialShareTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class HelloFriendsSocialShareTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    fun sendSocialShareEvent(
        referralCode: String,
        shareMethod: String,
        shareUrl: String,
        origin: String,
        type: String
    ) {
        trackingEventProcessor.track(
            SocialShareTrackingEvent.SocialShareEvent(
                referralCode,
                shareMethod,
                shareUrl,
                screenNameProvider.screenName,
                SocialShareTrackingInfo(
                    origin,
                    type
                )
            )
        )
    }

    /**
     * Records that the share panel was opened; unlike sendSocialShareEvent, it carries no referral
     * code, share method or URL.
     */
    fun sendLaunchSocialShareEvent(origin: String, type: String) {
        trackingEventProcessor.track(
            SocialShareTrackingEvent.LaunchSocialShareEvent(
                screenNameProvider.screenName,
                SocialShareTrackingInfo(
                    origin,
                    type
                )
            )
        )
    }
}
