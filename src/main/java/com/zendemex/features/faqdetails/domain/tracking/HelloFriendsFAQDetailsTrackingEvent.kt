/*
 * Defines analytics events for the FAQ details screen as a sealed hierarchy. Each subclass fixes
 * the event name, action and label, and the shared createAnalyticsEvent turns any of them into an
 * AnalyticsEvent that carries the tracking info as parameters.
 */
package com.zendemex.features.faqdetails.domain.tracking

import com.zendemex.features.faqdetails.domain.model.FAQTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

sealed class HelloFriendsFAQDetailsTrackingEvent(
    open val screenName: String,
    open val eventName: String,
    open val eventAction: String,
    open val eventLabel: String,
    open val faqTrackingInfo: FAQTrackingInfo,
) : TrackingEvent {

    companion object {}

    /**
     * The label embeds the FAQ key, so a key of "shipping" gives the label "FAQExpand|shipping".
     */
    data class FAQExpandEvent(
        override val screenName: String,
        override val faqTrackingInfo: FAQTrackingInfo,
    ) : HelloFriendsFAQDetailsTrackingEvent(
        screenName,
        eventName = "RAF_FAQExpand",
        eventAction = "FAQExpand",
        eventLabel = "FAQExpand|${faqTrackingInfo.faqKey}",
        faqTrackingInfo
    )

    override fun createAnalyticsEvent(): AnalyticsEvent {
        /**
         * Every subclass gets the fixed fourth argument "RAF" and an is_Native value of "true".
         */
        return AnalyticsEventBuilder(Tribe.CUSTOMER_BENEFITS, screenName, eventName, "RAF", eventAction, eventLabel)
            .addParameter("origin", faqTrackingInfo.origin)
            .addParameter("type", faqTrackingInfo.type)
            .addParameter("is_Native", "true")
            .addParameter("faq_key", faqTrackingInfo.faqKey)
            .build()
    }
}
