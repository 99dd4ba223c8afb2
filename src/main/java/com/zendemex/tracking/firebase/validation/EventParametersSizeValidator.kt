/*
 * Caps an event at 100 parameters by counting the entries of its parameter map. An event with no
 * parameters passes, and a failure is reported only by throwing EventParametersSizeException.
 */
package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate the size of parameter of an event
 */
class EventParametersSizeValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        // The bound is inclusive: 100 entries pass and 101 throw.
        val isValid = event.parameters.size <= PARAMETER_SIZE_MAX_THRESHOLD

        if (isValid) {
            return true
        }

        throw EventParametersSizeException(
            "Event parameter size exceeds the maximum $PARAMETER_SIZE_MAX_THRESHOLD," +
                " Event: $event"
        )
    }

    private companion object {
        const val PARAMETER_SIZE_MAX_THRESHOLD = 100
    }

    class EventParametersSizeException(error: String) : EventValidationException(error)
}
