/*
 * Analytics events for closing each of four payment-failure drawers: soft decline, hard decline,
 * insufficient funds and a generic error. Each case hard-codes its screen, event and action names
 * and takes only the tracking data from the caller, which the sealed parent passes up to
 * BaseChargeEvent. The screen names are the same ones PaymentFailureShowEvent uses, so the show
 * and close events for one failure kind share a screen.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * Sealed, so a when over close events must handle all four failure kinds listed below.
 */
internal sealed class PaymentFailureCloseEvent(
    override val screenName: String,
    override val eventName: String,
    override val trackingInfo: AnalyticsDataModel,
    override val eventAction: String,
    override val eventLabel: String,
) : BaseChargeEvent(
    screenName = screenName,
    eventName = eventName,
    eventAction = eventAction,
    eventLabel = eventLabel,
    trackingInfo = trackingInfo,
) {
    /**
     * As a data class, equality and hashCode depend only on trackingInfo, because the fixed
     * strings are not in its own constructor.
     */
    data class CloseDrawerSoftDecline(override val trackingInfo: AnalyticsDataModel) : PaymentFailureCloseEvent(
        screenName = "CAMS_PaymentFailureSoftDecline",
        eventName = "Close_FailureSoftDecline",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerSoftDecline",
        eventLabel = "",
    )

    data class CloseDrawerHardDecline(override val trackingInfo: AnalyticsDataModel) : PaymentFailureCloseEvent(
        screenName = "CAMS_PaymentFailureHardDecline",
        eventName = "Close_FailureHardDecline",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerHardDecline",
        eventLabel = "",
    )

    data class CloseDrawerInsufficientFunds(override val trackingInfo: AnalyticsDataModel) : PaymentFailureCloseEvent(
        screenName = "CAMS_PaymentFailureInsufficientFunds",
        eventName = "Close_FailureInsufficientFunds",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerInsufficientFunds",
        eventLabel = "",
    )

    data class CloseDrawerGenericError(override val trackingInfo: AnalyticsDataModel) : PaymentFailureCloseEvent(
        screenName = "CAMS_PaymentFailureGenericError",
        eventName = "Close_FailureGenericError",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerGenericError",
        eventLabel = "",
    )
}
