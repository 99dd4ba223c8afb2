package com.zendemex.features.menuviewinterface.analytics

/**
 * Analytics processor that has the responsibility to send an [AnalyticsEvent] to the analytics service.
 */
interface MenuViewInterfaceAnalyticsProcessor {
    /**
     * Tracks the given event by submitting it to the analytics service.
     *
     * @param event The event to be tracked.
     */
    fun track(event: MenuViewInterfaceTrackingEvent)
}
