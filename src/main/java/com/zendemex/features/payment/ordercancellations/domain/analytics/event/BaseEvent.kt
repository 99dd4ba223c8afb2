/*
 * Gives order-cancellation prompt analytics events a shared shape: subclasses supply a name, a
 * label and tracking data, and one builder call turns them into a payments event with the week and
 * loyalty attached.
 */
package com.zendemex.features.payment.ordercancellations.domain.analytics.event

import com.zendemex.features.payment.ordercancellations.domain.analytics.AnalyticsDataModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty

abstract class BaseEvent(
    open val eventLabel: String,
    open val eventName: String,
    open val trackingInfo: AnalyticsDataModel
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Category, action and prompt name are fixed here, so subclass events differ only in name,
        // label and tracking data.
        return AnalyticsEventBuilder(
            tribe = Tribe.PAYMENTS,
            "Order Cancellation Prompt",
            eventName,
            eventCategory = "failedPayment",
            eventAction = "prompt",
            eventLabel = eventLabel,
        )
            .addHfWeek(trackingInfo.weekId)
            .addLoyalty(trackingInfo.loyalty)
            .build()
    }

    companion object
}
