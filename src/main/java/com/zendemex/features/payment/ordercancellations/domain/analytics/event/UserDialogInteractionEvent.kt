/*
 * Names the three tracked interactions with the failed-payment cancellation dialog; each data
 * class fixes its own event name and label and takes only the tracking data.
 */
package com.zendemex.features.payment.ordercancellations.domain.analytics.event

import com.zendemex.features.payment.ordercancellations.domain.analytics.AnalyticsDataModel

/**
 * These constructor properties override the open ones in BaseEvent, so createAnalyticsEvent reads
 * the values each subtype passes in.
 */
sealed class UserDialogInteractionEvent(
    override val trackingInfo: AnalyticsDataModel,
    override val eventName: String,
    override val eventLabel: String
) : BaseEvent(eventLabel = eventLabel, eventName = eventName, trackingInfo = trackingInfo) {

    /**
     * As data classes, two events of one kind with equal tracking info compare equal.
     */
    data class Show(override val trackingInfo: AnalyticsDataModel) :
        UserDialogInteractionEvent(
            trackingInfo,
            eventName = "Navigation_FailedPaymentPopup",
            eventLabel = "popup"
        )

    data class Update(override val trackingInfo: AnalyticsDataModel) :
        UserDialogInteractionEvent(
            trackingInfo,
            eventName = "Navigation_FailedPaymentUpdate",
            eventLabel = "update"
        )

    data class Dismiss(override val trackingInfo: AnalyticsDataModel) :
        UserDialogInteractionEvent(
            trackingInfo,
            eventName = "Navigation_FailedPaymentDismiss",
            eventLabel = "dismiss"
        )
}
