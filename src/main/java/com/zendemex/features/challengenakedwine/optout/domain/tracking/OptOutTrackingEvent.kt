/*
 * Defines the fixed set of opt-out analytics events as a sealed hierarchy over
 * NakedWineTrackingEvent. Each subclass takes only a screen name and the shared tracking info from
 * its caller and hard-codes its own event name, action and label, so callers supply only the parts
 * that vary. Two events also carry an endpoint-outcome flag, which is written into the label text.
 * Because the hierarchy is sealed, a when over OptOutTrackingEvent can be exhaustive.
 */
package com.zendemex.features.challengenakedwine.optout.domain.tracking

import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.features.challengenakedwine.common.domain.tracking.NakedWineTrackingEvent

/**
 * Each of the five properties is re-declared as an override, and the same values are forwarded to
 * the NakedWineTrackingEvent constructor, so both the parent and subclass views read identical
 * values.
 */
internal sealed class OptOutTrackingEvent(
    override val screenName: String,
    override val eventName: String,
    override val eventAction: String,
    override val eventLabel: String,
    override val trackingInfo: NakedWineTrackingInfo,
) : NakedWineTrackingEvent(
        screenName = screenName,
        eventName = eventName,
        eventAction = eventAction,
        eventLabel = eventLabel,
        trackingInfo = trackingInfo,
    ) {

    /**
     * Shares the action Display with ErrorDisplayEvent; only the event name and label tell the
     * opt-out popup apart from the error popup.
     */
    data class DisplayEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_OptoutofChallengePopupDisplay",
            eventAction = "Display",
            eventLabel = "OptOut|Popup",
            trackingInfo = trackingInfo,
        )

    data class FreeWineEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_FreeWineCTAClick",
            eventAction = "NakedWine|Click",
            eventLabel = "OptIn|OptOutPopup|CTA",
            trackingInfo = trackingInfo,
        )

    data class CloseEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_OptoutofChallengePopupClose",
            eventAction = "Close",
            eventLabel = "OptOut|Popup",
            trackingInfo = trackingInfo,
        )

    data class ErrorDisplayEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_ErrorPopupDisplay",
            eventAction = "Display",
            eventLabel = "Error|Popup",
            trackingInfo = trackingInfo,
        )

    /**
     * Unlike CloseEvent, its action is Error|Close rather than Close.
     */
    data class ErrorCloseEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_ErrorPopupClose",
            eventAction = "Error|Close",
            eventLabel = "Error|Popup",
            trackingInfo = trackingInfo,
        )

    /**
     * The flag is interpolated as text: isSuccessful = true gives the label
     * Reload|Endpoint:true|CTA, and false gives Reload|Endpoint:false|CTA. Because this is a data
     * class, the flag also takes part in equals.
     */
    data class ErrorCtaEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
        val isSuccessful: Boolean,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_ReloadClick",
            eventAction = "Click",
            eventLabel = "Reload|Endpoint:$isSuccessful|CTA",
            trackingInfo = trackingInfo,
        )

    /**
     * For example, endpointSuccess = false yields the label OptOut|Popup|Endpoint:false|CTA.
     */
    data class CreditEvent(
        override val screenName: String,
        override val trackingInfo: NakedWineTrackingInfo,
        val endpointSuccess: Boolean,
    ) : OptOutTrackingEvent(
            screenName = screenName,
            eventName = "RAF_PreferCreditOptoutPopupCTAClick",
            eventAction = "PreferCredit|NakedWine|Click",
            eventLabel = "OptOut|Popup|Endpoint:$endpointSuccess|CTA",
            trackingInfo = trackingInfo,
        )

    companion object
}
