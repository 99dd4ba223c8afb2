package com.zendemex.core.loyaltychallenge.domain

import com.zendemex.core.loyaltychallenge.domain.analytics.ClickAccountSettingsEntryPointEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerClickedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerDismissedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.EnrollmentBannerDisplayedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerClickedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerDismissedEvent
import com.zendemex.core.loyaltychallenge.domain.analytics.OptInChallengeBannerDisplayedEvent
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

/**
 * Sends each loyalty challenge banner event, tagged with the current screen, to the tracking
 * processor.
 */
class LoyaltyChallengeTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    /**
     * This is a getter, read again on every send, so each event gets the screen shown when it
     * fires and not the one present at construction.
     */
    private val screenName get() = screenNameProvider.screenName

    fun sendEnrollmentBannerDisplayedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerDisplayedEvent(screenName, trackingInfo))

    fun sendEnrollmentBannerClickedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerClickedEvent(screenName, trackingInfo))

    fun sendEnrollmentBannerDismissedEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(EnrollmentBannerDismissedEvent(screenName, trackingInfo))

    fun sendOptInChallengeBannerDisplayedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerDisplayedEvent(screenName, trackingInfo))

    fun sendOptInChallengeBannerClickedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerClickedEvent(screenName, trackingInfo))

    fun sendOptInChallengeBannerDismissedEvent(trackingInfo: OptInChallengeTrackingInfo) =
        trackingEventProcessor.track(OptInChallengeBannerDismissedEvent(screenName, trackingInfo))

    /**
     * This event takes enrollment tracking info, not opt-in info, so it shares the enrollment
     * label layout.
     */
    fun sendClickAccountSettingsEntryPointEvent(trackingInfo: EnrollmentTrackingInfo) =
        trackingEventProcessor.track(ClickAccountSettingsEntryPointEvent(screenName, trackingInfo))
}
