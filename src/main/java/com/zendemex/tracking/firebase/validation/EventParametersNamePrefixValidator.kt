package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate that parameter names of an event
 * don't start with prohibited prefix
 */
class EventParametersNamePrefixValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        val parameters = event.parameters

        if (parameters.isNotEmpty() && parameters.haveProhibitedPrefix()) {
            // Some parameters have started with prohibited prefix
            throw EventParametersNamePrefixException(
                "Event parameter name has been started with a prohibited prefix," +
                    " Event: $event"
            )
        }

        return true
    }

    private fun Map<String, Any?>.haveProhibitedPrefix(): Boolean =
        any { parameter -> parameter.hasInvalidPrefix() }

    // Check if there is a parameter has started with Forbidden prefixes
    private fun Map.Entry<String, Any?>.hasInvalidPrefix(): Boolean =
        key.startsWith(FIREBASE_PREFIX) or
            /**
             * Each prefix is matched case-sensitively, so "Firebase_x" passes.
             */
            key.startsWith(GOOGLE_PREFIX) or
            key.startsWith(GA_PREFIX)

    class EventParametersNamePrefixException(error: String) : EventValidationException(error)

    private companion object {
        const val FIREBASE_PREFIX = "firebase_"
        const val GOOGLE_PREFIX = "google_"
        const val GA_PREFIX = "ga_"
    }
}
