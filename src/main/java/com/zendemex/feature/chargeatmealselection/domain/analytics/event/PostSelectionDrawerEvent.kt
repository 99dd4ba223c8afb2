/*
 * Defines the analytics event sent when the post-selection drawer is shown. Its subtype fixes
 * every field except the tracking data, which the caller supplies.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics.event

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel

/**
 * The show-drawer case below fixes its screen, name and action, and passes an empty event label,
 * so no tracking data reaches the label. Because it is a data class with one constructor
 * parameter, two such events are equal when their tracking models are equal.
 */
internal sealed class PostSelectionDrawerEvent(
    override val screenName: String,
    override val eventName: String,
    override val trackingInfo: AnalyticsDataModel,
    override val eventAction: String,
    override val eventLabel: String
) : BaseChargeEvent(
    screenName = screenName,
    eventName = eventName,
    trackingInfo = trackingInfo,
    eventAction = eventAction,
    eventLabel = eventLabel
) {

    // CAMS_PostSelection-drawer
    data class ShowDrawerPostSelection(override val trackingInfo: AnalyticsDataModel) : PostSelectionDrawerEvent(
        screenName = "CAMS_PostSelection",
        eventName = "Show_DrawerPostSelection",
        trackingInfo = trackingInfo,
        eventAction = "ShowDrawerPostSelection",
        eventLabel = ""
    )
}
