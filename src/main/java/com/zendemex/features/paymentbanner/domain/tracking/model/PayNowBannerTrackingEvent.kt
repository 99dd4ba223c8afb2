/*
 * Defines the three PayNow banner tracking events: click, close and show. Each one fixes the
 * screen "My Deliveries" and its own event name, action and label, and takes only the tracking
 * model. BaseTrackingEvent turns each of them into an analytics event carrying the model's loyalty
 * and week extras.
 */
package com.zendemex.features.paymentbanner.domain.tracking.model

sealed class PayNowBannerTrackingEvent(
    override val screenName: String,
    override val eventName: String,
    trackingInfo: AnalyticsDataModel.TrackingModel,
    override val eventAction: String,
    override val eventLabel: String,
) : BaseTrackingEvent(screenName, eventName, eventAction, eventLabel, trackingInfo) {

    /**
     * Data class equality covers only trackingInfo, so two clicks built from equal models compare
     * equal.
     */
    data class Click(
        override val trackingInfo: AnalyticsDataModel.TrackingModel
    ) : PayNowBannerTrackingEvent(
        "My Deliveries",
        "OurMenus_PayNowBannerClick",
        trackingInfo,
        "PayNowBanner | MyDeliveries | Click",
        "PayNowBannerClick",
    )

    data class Close(
        override val trackingInfo: AnalyticsDataModel.TrackingModel
    ) : PayNowBannerTrackingEvent(
        "My Deliveries",
        "OurMenus_PayNowBannerClose",
        trackingInfo,
        "PayNowBanner | MyDeliveries | Close",
        "PayNowBannerClose",
    )

    data class Show(
        override val trackingInfo: AnalyticsDataModel.TrackingModel
    ) : PayNowBannerTrackingEvent(
        "My Deliveries",
        "OurMenus_PayNowBannerShow",
        trackingInfo,
        "PayNowBanner | MyDeliveries | Show",
        "PayNowBannerShow",
    )
}
