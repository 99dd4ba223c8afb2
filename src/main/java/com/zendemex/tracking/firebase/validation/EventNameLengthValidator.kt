/*
 * Rejects an event whose name is longer than 40 characters. validate either returns true or throws
 * EventNameLengthException and never returns false, so FirebaseEventValidation sees a failure only
 * through the exception.
 */
package com.zendemex.tracking.firebase.validation

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator

/**
 * Analytics true validator to validate the length of the event name
 */
class EventNameLengthValidator : AnalyticsEventValidator {

    override fun validate(event: AnalyticsEvent): Boolean {

        val eventNameLength = event.eventName.length

        // The limit is inclusive: a 40-character name passes and a 41-character name throws.
        val isValid = eventNameLength <= EVENT_NAME_MAX_THRESHOLD

        if (isValid) {
            return true
        }

        throw EventNameLengthException(
            "Event name length exceeds the maximum $EVENT_NAME_MAX_THRESHOLD," +
                " Event: $event"
        )
    }

    private companion object {
        const val EVENT_NAME_MAX_THRESHOLD = 40
    }

    class EventNameLengthException(error: String) : EventValidationException(error)
}
