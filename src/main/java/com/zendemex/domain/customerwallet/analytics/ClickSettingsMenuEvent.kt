/*
 * Turns a settings menu click into an analytics event under the customer benefits tribe.
 */
package com.zendemex.domain.customerwallet.analytics

import com.zendemex.domain.customerwallet.model.ClickSettingsMenuTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * Open so the three click subclasses can each fix their own action text.
 */
open class ClickSettingsMenuEvent(
    open val eventAction: String,
    open val trackingInfo: ClickSettingsMenuTrackingInfo
) : TrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The label joins count and wallet state with a pipe, e.g. a benefitCount of 3 gives 3
        // followed by the state's label. The same two values are also sent as separate parameters.
        return AnalyticsEventBuilder(
            tribe = Tribe.CUSTOMER_BENEFITS,
            "Settings",
            "Settings_ClickSettingsMenu",
            eventCategory = "ClickSettings",
            eventAction = eventAction,
            eventLabel = "${trackingInfo.benefitCount}|${trackingInfo.walletState.label}"
        ).addParameters(
            Pair("benefit_count", trackingInfo.benefitCount),
            Pair("wallet_state", trackingInfo.walletState.label)
        ).build()
    }
}
