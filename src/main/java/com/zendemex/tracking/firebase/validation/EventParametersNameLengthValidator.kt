package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate the length of the parameter names of an event
 */
class EventParametersNameLengthValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {
        val parameters = event.parameters

        // A name of exactly 40 characters is allowed; only longer names throw.
        if (parameters.isNotEmpty() && parameters.exceedNameLengthThreshold()) {
            // Some parameter names exceeded the length of 40 characters
            throw EventParametersNameLengthException(
                "Event parameter name length exceed the maximum $PARAMETER_NAME_MAX_THRESHOLD," +
                    " Event: $event"
            )
        }

        return true
    }

    private fun Map<String, Any?>.exceedNameLengthThreshold(): Boolean =
        any { it.key.length > PARAMETER_NAME_MAX_THRESHOLD }

    private companion object {
        const val PARAMETER_NAME_MAX_THRESHOLD = 40
    }

    class EventParametersNameLengthException(error: String) :
        EventValidationException(error)
}
