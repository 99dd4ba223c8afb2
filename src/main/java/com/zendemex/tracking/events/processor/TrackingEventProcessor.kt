/*
 * Contract for consumers of a TrackingEvent, such as the Firebase processor.
 */
package com.zendemex.tracking.events.processor

import com.zendemex.tracking.events.TrackingEvent

interface TrackingEventProcessor {
    fun track(trackingEvent: TrackingEvent)
}
