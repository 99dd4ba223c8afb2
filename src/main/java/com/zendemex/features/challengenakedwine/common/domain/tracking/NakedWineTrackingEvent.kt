/*
 * Builds analytics events for the challenge feature under the customer-benefits tribe. The
 * constructor supplies the screen, name, action and label. The entry-point and challenge fields
 * from trackingInfo become fixed parameters. Subclasses can add their own parameters through
 * getExtras.
 */
package com.zendemex.features.challengenakedwine.common.domain.tracking

import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

open class NakedWineTrackingEvent(
    open val screenName: String,
    open val eventName: String,
    open val eventAction: String,
    open val eventLabel: String,
    open val trackingInfo: NakedWineTrackingInfo
) : TrackingEvent {

    /**
     * Hook for subclasses; this map is added after the fixed parameters.
     */
    open fun getExtras(): Map<String, String> = emptyMap()

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.CUSTOMER_BENEFITS,
            screenName,
            eventName,
            "RAF",
            eventAction,
            eventLabel
        )
            .addParameter("origin", trackingInfo.entryPoint.origin)
            .addParameter("type", trackingInfo.entryPoint.type)
            .addParameter("is_Native", "true")
            .addParameter("challenge_id", trackingInfo.challenge.id)
            .addParameter("challenge_name", trackingInfo.challenge.handle)
            .addParameter("challenge_days_left", trackingInfo.challenge.daysLeft)
            .addParameters(getExtras())
            .build()

    companion object
}
