/*
 * Builds analytics events for payment banners. Subclasses supply the screen, name, action, label
 * and payload, and createAnalyticsEvent assembles them with an AnalyticsEventBuilder under
 * Tribe.PAYMENTS and the fixed string "Payments".
 */
package com.zendemex.features.paymentbanner.domain.tracking.model

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

abstract class BaseTrackingEvent(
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

    /**
     * Reads the abstract properties rather than the constructor arguments, so the values that
     * subclasses override are the ones sent.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            Tribe.PAYMENTS,
            screenName,
            eventName,
            "Payments",
            eventAction,
            eventLabel,
        ).addParameters(extras)
            .build()

    /**
     * A PayNow payload adds "loyalty" and "hf_week" parameters, and any other payload adds none.
     * The property is open, so subclasses may replace these parameters.
     */
    open val extras: Map<String, String>
        get() = when (val info = trackingInfo) {
            is AnalyticsDataModel.TrackingModel.PayNow -> mapOf(
                "loyalty" to info.loyalty,
                "hf_week" to info.hfWeek,
            )
            else -> emptyMap()
        }

    companion object
}
