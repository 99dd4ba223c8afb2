/*
 * Implementers turn their own data into an AnalyticsEvent on demand.
 */
package com.zendemex.tracking.events

import com.zendemex.tracking.AnalyticsEvent

interface TrackingEvent {
    fun createAnalyticsEvent(): AnalyticsEvent
}
