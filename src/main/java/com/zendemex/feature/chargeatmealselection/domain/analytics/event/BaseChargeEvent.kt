/*
 * Base for the payment tracking events: subclasses supply screen, event name, action, label and
 * tracking data, and createAnalyticsEvent assembles them into one AnalyticsEvent under the
 * payments tribe.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty

abstract class BaseChargeEvent(
    screenName: String,
    eventName: String,
    eventAction: String,
    eventLabel: String,
    trackingInfo: AnalyticsDataModel,
) : TrackingEvent {
    abstract val screenName: String
    abstract val eventName: String
    abstract val trackingInfo: AnalyticsDataModel
    abstract val eventAction: String
    abstract val eventLabel: String

    /**
     * Reads the abstract properties, so subclass overrides decide every value. From the tracking
     * data, only variant, week id and loyalty are sent; the amount and payment fields are not
     * read.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.PAYMENTS,
            screenName = screenName,
            eventName,
            "Payments",
            eventAction = eventAction,
            eventLabel = eventLabel,
        )
            .addParameters(
                "variant" to trackingInfo.variant,
            )
            .addHfWeek(trackingInfo.weekId)
            .addLoyalty(trackingInfo.loyalty)
            .build()

    companion object
}
