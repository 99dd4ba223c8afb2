/*
 * Describes the show, go-to-order-history and close events for two refund result drawers, one
 * after a refund on pause and one after a plain refund. Each data class takes only the tracking
 * model and forwards a fixed screen, event name and action through this sealed class to
 * PaymentsChargeEvent, so the screen string tells the two drawers apart.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * The six subtypes form two matching trios: CAMS_RefundOnPauseSuccessful and CAMS_RefundSuccessful
 * each get a show event, a go-to-order-history click and a close. Only the show events put
 * tracking data in the label, using the amount by itself, which compiles only because amount is a
 * String; the other four use fixed text. The two go-to-order-history clicks share the action
 * ClickGoToOrderHistory and the label "Go To Order History", so only the screen and event name
 * separate them. Equality of two events of the same subtype depends only on their tracking models.
 */
internal sealed class RefundEvent(
    override val screenName: String,
    override val eventName: String,
    override val trackingInfo: AnalyticsDataModel,
    override val eventAction: String,
    override val eventLabel: String
) : PaymentsChargeEvent(
    screenName = screenName,
    eventName = eventName,
    trackingInfo = trackingInfo,
    eventAction = eventAction,
    eventLabel = eventLabel
) {

    // CAMS_RefundOnPauseSuccessful
    data class ShowDrawerRefundOnPauseSuccessful(override val trackingInfo: AnalyticsDataModel) :
        RefundEvent(
            screenName = "CAMS_RefundOnPauseSuccessful",
            eventName = "Show_RefundOnPauseSuccessful",
            trackingInfo = trackingInfo,
            eventAction = "ShowDrawerRefundOnPauseSuccessful",
            eventLabel = trackingInfo.amount
        )

    // CAMS_RefundOnPauseSuccessful
    data class ClickGoToOrderHistoryRefundOnPause(override val trackingInfo: AnalyticsDataModel) :
        RefundEvent(
            screenName = "CAMS_RefundOnPauseSuccessful",
            eventName = "Go_To_Order_History_RefundOnPauseSuccessful",
            trackingInfo = trackingInfo,
            eventAction = "ClickGoToOrderHistory",
            eventLabel = "Go To Order History"
        )

    // CAMS_RefundOnPauseSuccessful
    data class CloseRefundOnPauseSuccessful(override val trackingInfo: AnalyticsDataModel) :
        RefundEvent(
            screenName = "CAMS_RefundOnPauseSuccessful",
            eventName = "Close_RefundOnPauseSuccessful",
            trackingInfo = trackingInfo,
            eventAction = "CloseRefundOnPauseSuccessful",
            eventLabel = "Close refund on pause"
        )

    // CAMS_RefundSuccessful
    data class ShowDrawerRefundSuccessful(override val trackingInfo: AnalyticsDataModel) : RefundEvent(
        screenName = "CAMS_RefundSuccessful",
        eventName = "Show_RefundSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerRefundSuccessful",
        eventLabel = trackingInfo.amount
    )

    // CAMS_RefundSuccessful
    data class ClickGoToOrderHistoryRefund(override val trackingInfo: AnalyticsDataModel) : RefundEvent(
        screenName = "CAMS_RefundSuccessful",
        eventName = "Go_To_Order_History_RefundSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "ClickGoToOrderHistory",
        eventLabel = "Go To Order History"
    )

    // CAMS_RefundSuccessful
    data class CloseRefundSuccessful(override val trackingInfo: AnalyticsDataModel) : RefundEvent(
        screenName = "CAMS_RefundSuccessful",
        eventName = "Close_RefundSuccessful",
        trackingInfo = trackingInfo,
        eventAction = "CloseRefundSuccessful",
        eventLabel = "Close refund"
    )
}
