package com.zendemex.tracking

/**
 * Applies every registered modifier to one event in place.
 */
interface AnalyticsEventModifierChain {

    /**
     * Runs all existing modifiers for the provided [AnalyticsEvent].
     *
     * @param event analytics event which should be modified
     */
    fun modifyAll(event: AnalyticsEvent)
}
