/*
 * Tracking events for taps on the payment failure screens: two update-payment-details taps, for
 * hard declines and for insufficient funds, and a got-it tap for the generic error. Each event
 * fixes its screen, event name, action and label, and takes the tracking data at creation.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

sealed class PaymentFailureClickEvent(
    override val screenName: String,
    override val eventName: String,
    trackingInfo: AnalyticsDataModel,
    override val eventAction: String,
    override val eventLabel: String,
) : BaseChargeEvent(screenName, eventName, eventAction, eventLabel, trackingInfo) {

    data class ClickUpdatePaymentDetailsHardDecline(
        override val trackingInfo: AnalyticsDataModel,
    ) : PaymentFailureClickEvent(
        screenName = "CAMS_PaymentFailureHardDeclines",
        eventName = "Update_payment_details_HardDeclines",
        trackingInfo = trackingInfo,
        eventAction = "ClickUpdatePaymentDetails",
        eventLabel = "Update Payment Details",
    )

    /**
     * Shares action and label with the hard-decline event, so screen and event name are what tell
     * the two apart.
     */
    data class ClickUpdatePaymentDetailsInsufficientFunds(
        override val trackingInfo: AnalyticsDataModel,
    ) : PaymentFailureClickEvent(
        screenName = "CAMS_PaymentFailureInsufficientFunds",
        eventName = "Update_payment_details_InsufficientFunds",
        trackingInfo = trackingInfo,
        eventAction = "ClickUpdatePaymentDetails",
        eventLabel = "Update Payment Details",
    )

    /**
     * Only event here whose action is ClickGotIt, logged on the generic error screen.
     */
    data class ClickGotItGenericError(
        override val trackingInfo: AnalyticsDataModel,
    ) : PaymentFailureClickEvent(
        screenName = "CAMS_PaymentFailureGenericError",
        eventName = "Got_it_GenericError",
        trackingInfo = trackingInfo,
        eventAction = "ClickGotIt",
        eventLabel = "Got It",
    )
}
