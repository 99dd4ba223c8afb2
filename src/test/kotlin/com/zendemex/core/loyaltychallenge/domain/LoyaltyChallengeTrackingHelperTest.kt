/*
 * Checks that LoyaltyChallengeTrackingHelper tags the achievements drawer's open event and its
 * dismiss event with the same element. Both events pass through one processor that keeps them in
 * send order, so index 0 is the opening and index 1 is the dismissal.
 */
package com.zendemex.core.loyaltychallenge.domain

import com.zendemex.core.loyaltychallenge.domain.analytics.LoyaltyChallengeEvent
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyChallengeTrackingHelperTest {

    /**
     * Both sends receive this same info, so any difference in element can only come from the event
     * type, not from the data.
     */
    private val info = EnrollmentTrackingInfo(
        "challenge", "sub-1", "DE", 3, 2, 1, 1, 0,
        EnrollmentTrackingInfo.BannerStatus.Active, false, EnrollmentTrackingInfo.ChallengeStatus.ONGOING, 1
    )

    @Test
    fun `closing the achievements drawer reports the same element as opening it`() {
        val sent = mutableListOf<LoyaltyChallengeEvent>()
        val helper = LoyaltyChallengeTrackingHelper(
            object : ScreenNameProvider { override val screenName = "achievements" },
            object : TrackingEventProcessor {
                // The cast fails the test if the helper sends an event that is not a
                // LoyaltyChallengeEvent.
                override fun track(trackingEvent: TrackingEvent) { sent += trackingEvent as LoyaltyChallengeEvent }
            },
        )

        helper.sendAchievementsDrawerOpenedEvent(info)
        helper.sendDialogDismissCloseEvent(LoyaltyChallengeTrackingHelper.DialogType.Achievements, info)

        assertEquals(sent[0].element, sent[1].element)
    }
}
