package com.zendemex.tracking

/**
 * Represents a single modifier.
 */
interface AnalyticsEventModifier {

    /**
     * Modify the provided [AnalyticsEvent].
     *
     * @param event the event to modify
     */
    fun modify(event: AnalyticsEvent)
}
