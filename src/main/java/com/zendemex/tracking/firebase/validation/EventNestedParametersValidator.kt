package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate the nested parameters like Ecommerce values
 * One thing needed to consider is that the Bundle that FirebaseAnalytics SDK accepts is not JSON
 * format so instead of converting from JSON could convert from the simple string split.
 */
class EventNestedParametersValidator(private val validators: Set<AnalyticsEventValidator>) :
    AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        if (!event.parameters.containsKey(ANALYTICS_ECOMMERCE_KEY)) {
            return true
        }

        // A throwaway event holds the flattened nested values so the inner validators can run on
        // them as if they were top-level parameters.
        val newEvent = AnalyticsEvent(eventName = "", screenName = "")

        // The nested value is parsed from its toString() text, so any item holding a comma, "=", a
        // bracket or the word "Bundle" is split or stripped wrongly.
        convertBundleToArray(
            event.parameters[ANALYTICS_ECOMMERCE_KEY].toString()
        ).forEach { paramString ->
            val (key, value) = extractKeyValue(paramString)
            // Items share key names, so a later item overwrites an earlier one and only the last
            // value per key gets validated.
            newEvent.addParameter(key, value)
        }

        // all() stops at the first false, and an inner validation exception is rethrown with the
        // outer event attached for context.
        return validators.all { validator ->
            try {
                validator.validate(newEvent)
            } catch (e: EventValidationException) {
                throw EventNestedParametersException(
                    "Nested parameters exception, error:${e.message}, Event:$event"
                )
            }
        }
    }

    class EventNestedParametersException(error: String) : EventValidationException(error)

    private fun extractKeyValue(params: String): Pair<String, String> {
        /**
         * Destructuring needs at least two parts; convertBundleToArray keeps only pieces holding an
         * "=", so an empty items list or a comma inside a value does not reach here.
         */
        val (key, value) = params.split("=")
        return key.trim() to value.trim()
    }

    private fun convertBundleToArray(items: String): List<String> =
        items.replace("Bundle", "")
            .replace("[", "")
            .replace("{", "")
            .replace("}", "")
            .replace("]", "")
            .replace("items=", "")
            .split(",")
            .filter { it.contains("=") }

    private companion object {
        const val ANALYTICS_ECOMMERCE_KEY = "Enhanced Ecommerce"
    }
}
