/*
 * Analytics events for showing each of four payment-failure drawers, mirroring
 * PaymentFailureCloseEvent case for case. The screen names match, event names start with Show_
 * instead of Close_, and actions start with ShowDrawer instead of CloseDrawer. Only trackingInfo
 * comes from the caller; the sealed parent forwards every value to BaseChargeEvent.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * Subclasses are confined to this file, so the four cases below are the full set a when expression
 * must cover.
 */
internal sealed class PaymentFailureShowEvent(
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
    data class ShowDrawerSoftDecline(override val trackingInfo: AnalyticsDataModel) : PaymentFailureShowEvent(
        screenName = "CAMS_PaymentFailureSoftDecline",
        eventName = "Show_FailureSoftDecline",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerSoftDecline",
        eventLabel = "",
    )

    data class ShowDrawerHardDecline(override val trackingInfo: AnalyticsDataModel) : PaymentFailureShowEvent(
        screenName = "CAMS_PaymentFailureHardDecline",
        eventName = "Show_FailureHardDecline",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerHardDecline",
        eventLabel = "",
    )

    data class ShowDrawerInsufficientFunds(override val trackingInfo: AnalyticsDataModel) : PaymentFailureShowEvent(
        screenName = "CAMS_PaymentFailureInsufficientFunds",
        eventName = "Show_FailureInsufficientFunds",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerInsufficientFunds",
        eventLabel = "",
    )

    /**
     * Every case here sends an empty eventLabel; only the order-history click in
     * PaymentSuccessfulDrawerEvent sets one.
     */
    data class ShowDrawerGenericError(override val trackingInfo: AnalyticsDataModel) : PaymentFailureShowEvent(
        screenName = "CAMS_PaymentFailureGenericError",
        eventName = "Show_FailureGenericError",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerGenericError",
        eventLabel = "",
    )
}
