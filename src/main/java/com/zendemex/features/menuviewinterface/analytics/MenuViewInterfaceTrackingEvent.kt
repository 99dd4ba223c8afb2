/*
 * Common contract that lets each menu tracking event build its own AnalyticsEvent on demand.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.tracking.AnalyticsEvent

interface MenuViewInterfaceTrackingEvent {
    fun createAnalyticsEvent(): AnalyticsEvent
}
