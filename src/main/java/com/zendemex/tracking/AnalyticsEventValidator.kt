package com.zendemex.tracking

import com.zendemex.tracking.firebase.validation.EventValidationException

/**
 * Represent event validator.
 */
interface AnalyticsEventValidator {

    /**
     * Validates provided [AnalyticsEvent].
     *
     * @param event event which should be validated
     * @throws EventValidationException if event is not valid
     * @return true if event is valid
     */
    @Throws(EventValidationException::class)
    fun validate(event: AnalyticsEvent): Boolean
}
