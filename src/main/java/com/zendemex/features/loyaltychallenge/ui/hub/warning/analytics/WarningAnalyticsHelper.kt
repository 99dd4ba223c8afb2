/*
 * Sends loyalty-challenge opt-in dialog analytics through the injected TrackingEventProcessor.
 * Display events arrive already built and are passed straight on, while CTA events are assembled
 * here from an AnalyticsInfo plus the user's action and result.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics

import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.events.HubDisplayOptInEnrollmentDialogEvent
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.events.HubEnrollmentDialogCTAEvent
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsInfo
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsResult
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsUserAction
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class WarningAnalyticsHelper(private val trackingEventProcessor: TrackingEventProcessor) {

    fun sendWarningDisplayEvent(event: HubDisplayOptInEnrollmentDialogEvent) {
        trackingEventProcessor.track(event)
    }

    fun sendCTAEvent(
        userAction: AnalyticsUserAction,
        warningAction: AnalyticsResult,
        analyticsInfo: AnalyticsInfo,
    ) {
        // The three String fields are passed by position, so swapping subscriptionId, challengeId
        // or challengeName would still compile; keep this order matched to the
        // HubEnrollmentDialogCTAEvent constructor.
        val event = HubEnrollmentDialogCTAEvent(
            analyticsInfo.subscriptionId,
            analyticsInfo.loyalty,
            analyticsInfo.challengeId,
            analyticsInfo.challengeName,
            userAction,
            warningAction,
        )
        trackingEventProcessor.track(event)
    }
}
