package com.zendemex.tracking

/**
 * Returns one verdict for the event across all validators.
 */
interface AnalyticsEventValidatorChain {

    /**
     * Runs all existing validators for the provided [AnalyticsEvent].
     *
     * @param event analytics event which should be validated
     * @return true if event is valid
     */
    fun validateAll(event: AnalyticsEvent): Boolean
}
