/*
 * Analytics events for the payment-success drawer: showing it, closing it and tapping its
 * order-history action. All three report under the one screen name CAMS_PaymentSuccessful and
 * differ only in event name, action and label. As in the failure events, callers supply just the
 * tracking data, which the sealed parent hands to BaseChargeEvent.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * Equality of each data subclass rests on trackingInfo alone, so two events of one case with
 * identical tracking data compare equal.
 */
internal sealed class PaymentSuccessfulDrawerEvent(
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
     * The only case in these event files with a non-empty eventLabel.
     */
    data class ClickGoToOrderHistoryPaymentSuccessful(override val trackingInfo: AnalyticsDataModel) : PaymentSuccessfulDrawerEvent(
        screenName = "CAMS_PaymentSuccessful",
        eventName = "Go_to_order_history_PaymentSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "ClickGoToOrderHistory",
        eventLabel = "Go To Order History",
    )

    data class CloseDrawerPaymentSuccessful(override val trackingInfo: AnalyticsDataModel) : PaymentSuccessfulDrawerEvent(
        screenName = "CAMS_PaymentSuccessful",
        eventName = "Close_DrawerPaymentSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerPaymentSuccessful",
        eventLabel = "",
    )

    data class ShowDrawerPaymentSuccessful(override val trackingInfo: AnalyticsDataModel) : PaymentSuccessfulDrawerEvent(
        screenName = "CAMS_PaymentSuccessful",
        eventName = "Show_DrawerPaymentSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerPaymentSuccessful",
        eventLabel = "",
    )
}
