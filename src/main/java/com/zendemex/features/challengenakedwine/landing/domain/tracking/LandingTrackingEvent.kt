/*
 * Defines the fixed set of analytics events the landing popup can emit. Each subclass hard-codes
 * its event name, action and label and takes only the screen name and tracking info from the
 * caller. It forwards all five values to NakedWineTrackingEvent, so the tracking processor can
 * treat every event as that base type.
 */
package com.zendemex.features.challengenakedwine.landing.domain.tracking

import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.features.challengenakedwine.common.domain.tracking.NakedWineTrackingEvent

/**
 * eventName, eventAction and eventLabel are overridden from constructor values, so subclasses set
 * them only through the super call.
 */
sealed class LandingTrackingEvent(
    screenName: String,
    override val eventName: String,
    override val eventAction: String,
    override val eventLabel: String,
    trackingInfo: NakedWineTrackingInfo
) : NakedWineTrackingEvent(
    screenName,
    eventName,
    eventAction,
    eventLabel,
    trackingInfo
) {

    companion object {}

    /**
     * Data-class equality and hashCode use only the primary constructor properties. Two
     * DisplayEvents with the same screen name and tracking info are therefore equal, and the
     * hard-coded strings never affect the comparison. The same holds for every subclass here.
     */
    data class DisplayEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo
    ) : LandingTrackingEvent(
        screenName = screenName,
        eventName = "RAF_NakedWinePopupDisplay",
        eventAction = "Display",
        eventLabel = "NakedWine|Popup",
        trackingInfo = trackingInfo
    )

    data class CloseEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo
    ) : LandingTrackingEvent(
        screenName = screenName,
        eventName = "RAF_NakedWinePopupClose",
        eventAction = "Close",
        eventLabel = "NakedWine|Popup",
        trackingInfo = trackingInfo
    )

    data class OptOutCtaEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo
    ) : LandingTrackingEvent(
        screenName = screenName,
        eventName = "RAF_ PreferCreditCtaClick",
        eventAction = "PreferCredit|Click",
        eventLabel = "OptOut|CTA",
        trackingInfo = trackingInfo
    )

    data class SendInviteCtaEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo
    ) : LandingTrackingEvent(
        screenName = screenName,
        eventName = "RAF_NavClickHelloshareTabClick",
        eventAction = "RAF Navigation",
        eventLabel = "Helloshare tab clicked",
        trackingInfo = trackingInfo
    )
}
