/*
 * Models the analytics event sent when a referral code is shared from the sharing panel. The
 * sealed base builds the event in createAnalyticsEvent from the abstract screenName and
 * trackingInfo properties, and SocialShareEvent supplies those values and fixes the event name.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingOptionsTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

internal sealed class SharingOptionsEvent(
    screenName: String,
    open val eventName: String,
    trackingInfo: SharingOptionsTrackingInfo
) : TrackingEvent {

    /**
     * createAnalyticsEvent reads these overridden properties, so each subclass must provide them.
     */
    abstract val screenName: String
    abstract val trackingInfo: SharingOptionsTrackingInfo

    data class SocialShareEvent(
        override val screenName: String,
        override val trackingInfo: SharingOptionsTrackingInfo
    ) : SharingOptionsEvent(screenName, "RAF_ShareCodeNativeURL", trackingInfo)

    /**
     * The label joins method and url, so method "sms" and url "x" give "sms|url:x"; is_Native is
     * always "true".
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        tribe = Tribe.CUSTOMER_BENEFITS,
        screenName = screenName,
        eventName,
        "RAF",
        "shareCode",
        trackingInfo.method + "|url:" + trackingInfo.url
    )
        .addParameter("origin", trackingInfo.origin)
        .addParameter("type", trackingInfo.type)
        .addParameter("is_Native", "true")
        .addParameter("shared_url", trackingInfo.url)
        .addParameter("share_method", trackingInfo.method)
        .build()

    companion object
}
