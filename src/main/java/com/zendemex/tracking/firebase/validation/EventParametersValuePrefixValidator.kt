package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate the prohibited prefixes "_", for values of the parameters
 * in an event
 */
class EventParametersValuePrefixValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {
        val parameters = event.parameters

        if (parameters.isNotEmpty() && parameters.haveProhibitedPrefix()) {
            // Some parameter values have started with "_"
            throw EventParametersValuePrefixException(
                "Parameter value has been started with a prohibited prefix," +
                    " Event: $event"
            )
        }

        return true
    }

    private fun Map<String, Any?>.haveProhibitedPrefix(): Boolean =
        any { parameter -> parameter.hasInvalidPrefix() }

    // Check the prefix of the value of a parameter, only if it is a string
    private fun Map.Entry<String, Any?>.hasInvalidPrefix(): Boolean =
        (value is String) and (value.toString().startsWith(PROHIBITED_PREFIX))

    class EventParametersValuePrefixException(error: String) : EventValidationException(error)

    private companion object {
        const val PROHIBITED_PREFIX = "_"
    }
}
