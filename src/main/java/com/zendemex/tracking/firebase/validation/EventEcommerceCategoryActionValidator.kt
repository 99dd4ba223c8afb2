package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to check if any Ecommerce field does exists along with category and
 * action fields for an event
 */
class EventEcommerceCategoryActionValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        // Events without an ecommerce field always pass, whatever their parameters.
        if (event.ecommerceEvent == null) {
            return true
        }

        val parameters = event.parameters

        if (parameters.containsNeededParameters()) {
            return true
        }

        // The Event contains Ecommerce field and doesn't have category or EventAction
        throw EventEcommerceCategoryActionException(
            "Event with Ecommerce field has to have category and action parameter," +
                " Event: $event"
        )
    }

    /**
     * Both keys must be present; their values are not checked, so an empty category still passes.
     */
    private fun Map<String, Any?>.containsNeededParameters(): Boolean =
        containsKey(ANALYTICS_CATEGORY_FIELD_NAME) and containsKey(ANALYTICS_ACTION_FIELD_NAME)

    private companion object {
        const val ANALYTICS_ACTION_FIELD_NAME = "event_action"
        const val ANALYTICS_CATEGORY_FIELD_NAME = "event_category"
    }

    class EventEcommerceCategoryActionException(error: String) :
        EventValidationException(error)
}
