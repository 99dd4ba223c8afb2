/*
 * Tracking events for the charge-me-later drawer, one for showing it and one for closing it, both
 * on the CAMS_ChargeMeLater screen with an empty label.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

sealed class ChargeMeLaterEvent(
    override val screenName: String,
    override val eventName: String,
    trackingInfo: AnalyticsDataModel,
    override val eventAction: String,
    override val eventLabel: String,
) : BaseChargeEvent(screenName, eventName, eventAction, eventLabel, trackingInfo) {

    /**
     * Each instance carries its own tracking data, and equality compares only that data, since it
     * is the sole data class property.
     */
    data class ShowDrawerChargeMeLater(
        override val trackingInfo: AnalyticsDataModel,
    ) : ChargeMeLaterEvent(
        screenName = "CAMS_ChargeMeLater",
        eventName = "Show_DrawerChargeMeLater",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerChargeMeLater",
        eventLabel = "",
    )

    /**
     * Differs from the show event only in event name and action.
     */
    data class CloseDrawerChargeMeLater(
        override val trackingInfo: AnalyticsDataModel,
    ) : ChargeMeLaterEvent(
        screenName = "CAMS_ChargeMeLater",
        eventName = "Close_DrawerChargeMeLater",
        trackingInfo = trackingInfo,
        eventAction = "CloseDrawerChargeMeLater",
        eventLabel = "",
    )
}
