/*
 * Base event for the sharing panel. When asked for its analytics form, it feeds its five string
 * fields, the entry point from trackingInfo and any subclass extras into AnalyticsEventBuilder.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingPanelTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * Open so subclasses can override extras; every event of this family goes out under the
 * CUSTOMER_BENEFITS tribe.
 */
open class SharingPanelEvent(
    open val screenName: String,
    open val eventName: String,
    open val eventCategory: String,
    open val eventAction: String,
    open val eventLabel: String,
    open val trackingInfo: SharingPanelTrackingInfo
) : TrackingEvent {

    /**
     * Builds a fresh event on each call. It sets the fixed tribe, then adds origin and type from
     * trackingInfo.entryPoint, then is_Native as the string "true" rather than a boolean, and
     * finally extras, which subclasses such as the NavigationEvent success events supply.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        tribe = Tribe.CUSTOMER_BENEFITS,
        screenName = screenName,
        eventName,
        eventCategory,
        eventAction,
        eventLabel
    )
        .addParameter(PARAM_ORIGIN, trackingInfo.entryPoint.origin)
        .addParameter(PARAM_TYPE, trackingInfo.entryPoint.type)
        .addParameter(PARAM_IS_NATIVE, "true")
        .addParameters(extras)
        .build()

    /**
     * Because extras is a getter, overrides compute their map on each access; the default adds no
     * parameters.
     */
    open val extras: Map<String, Any> get() = emptyMap()

    companion object {
        // These constants are the parameter keys written by createAnalyticsEvent.
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_TYPE = "type"
        private const val PARAM_IS_NATIVE = "is_Native"
    }
}
