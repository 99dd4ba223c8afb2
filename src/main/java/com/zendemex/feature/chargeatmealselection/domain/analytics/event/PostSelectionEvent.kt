/*
 * Describes the click events on the post-selection and charge-me-later screens as fixed strings
 * plus a label built from the tracking data. Each data class takes only the tracking model and
 * hands its constant screen, event name and action up through this sealed class to
 * PaymentsChargeEvent, so a call site picks the subtype matching the button tapped.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * Each subtype builds its label from three parts joined by " | ": the button text, then provider,
 * type and method joined by underscores, then the amount. With provider P, type T, method M and
 * amount 10, the pay-now label is "Pay now | P_T_M | 10". The got-it click reports screen
 * CAMS_ChargeMeLater. Both post-selection clicks share the action ClickPostSelection and differ
 * only in name and label. Since each data class has one constructor parameter, two events of the
 * same subtype are equal when their tracking models are equal.
 */
internal sealed class PostSelectionEvent(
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

    // CAMS_ChargeMeLater
    data class ClickPostSelection(override val trackingInfo: AnalyticsDataModel) : PostSelectionEvent(
        screenName = "CAMS_ChargeMeLater",
        eventName = "ClickChargeMeLater_GotIt",
        trackingInfo = trackingInfo,
        eventAction = "ClickGotIt",
        eventLabel = "ChargeMeLater_GotIt | " +
            "${trackingInfo.paymentProvider}_${trackingInfo.paymentType}_${trackingInfo.paymentMethod}" +
            " | ${trackingInfo.amount}"
    )

    // CAMS_PostSelection
    data class ClickPostSelectionPayNow(override val trackingInfo: AnalyticsDataModel) : PostSelectionEvent(
        screenName = "CAMS_PostSelection",
        eventName = "ClickPostSelection_PayNow",
        trackingInfo = trackingInfo,
        eventAction = "ClickPostSelection",
        eventLabel = "Pay now | " +
            "${trackingInfo.paymentProvider}_${trackingInfo.paymentType}_${trackingInfo.paymentMethod}" +
            " | ${trackingInfo.amount}"
    )

    // CAMS_PostSelection
    data class ClickPostSelectionPayLater(override val trackingInfo: AnalyticsDataModel) : PostSelectionEvent(
        screenName = "CAMS_PostSelection",
        eventName = "ClickPostSelection_PayLater",
        trackingInfo = trackingInfo,
        eventAction = "ClickPostSelection",
        eventLabel = "Charge me later | " +
            "${trackingInfo.paymentProvider}_${trackingInfo.paymentType}_${trackingInfo.paymentMethod}" +
            " | ${trackingInfo.amount}"
    )
}
