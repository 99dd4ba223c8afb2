package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to check the length of the value of the parameters
 */
class EventParametersValueLengthValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        // Leave out the nested Ecommerce values
        val parameters: Map<String, Any?> = event.parameters.toMutableMap().apply {
            remove(ANALYTICS_ECOMMERCE_KEY)
        }

        if (parameters.isNotEmpty() && parameters.containsExceededLength()) {
            throw EventParametersValueLengthException(
                "Parameter value length exceed the maximum $PARAMETER_VALUE_LENGTH_THRESHOLD," +
                    " Event: $event"
            )
        }

        return true
    }

    private fun Map<String, Any?>.containsExceededLength(): Boolean =
        any { parameter -> parameter.hasExceededLength() }

    // Check the length of values of a parameter, only if it is a string
    private fun Map.Entry<String, Any?>.hasExceededLength(): Boolean =
        (value is String) and
            (value.toString().length > PARAMETER_VALUE_LENGTH_THRESHOLD)

    class EventParametersValueLengthException(error: String) : EventValidationException(error)

    private companion object {
        const val PARAMETER_VALUE_LENGTH_THRESHOLD = 100
        const val ANALYTICS_ECOMMERCE_KEY = "Enhanced Ecommerce"
    }
}
