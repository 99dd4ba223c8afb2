/*
 * Base for tracking events that turn fixed names plus per-event tracking data into a
 * payments-tribe analytics event. Subclasses provide the five abstract properties;
 * createAnalyticsEvent reads them when called and adds payment parameters, week and loyalty data
 * before building.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty

/**
 * The constructor parameters are not stored; the values used come from the abstract properties the
 * subclasses override.
 */
internal abstract class PaymentsChargeEvent(
    screenName: String,
    eventName: String,
    eventAction: String,
    eventLabel: String,
    trackingInfo: AnalyticsDataModel,
) : TrackingEvent {

    abstract val screenName: String
    abstract val eventName: String
    abstract val eventAction: String
    abstract val eventLabel: String
    abstract val trackingInfo: AnalyticsDataModel

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The fourth positional argument is always Payments. payment_method joins provider and
        // method with an underscore, so provider p1 and method card give p1_card.
        return AnalyticsEventBuilder(
            tribe = Tribe.PAYMENTS,
            screenName = screenName,
            eventName,
            "Payments",
            eventAction = eventAction,
            eventLabel = eventLabel,
        ).addParameters(
            "pay_type" to trackingInfo.paymentType,
            "payment_method" to "${trackingInfo.paymentProvider}_${trackingInfo.paymentMethod}",
            "amount" to trackingInfo.amount,
            "variant" to trackingInfo.variant,
        )
            .addHfWeek(trackingInfo.weekId)
            .addLoyalty(trackingInfo.loyalty)
            .build()
    }

    companion object
}
