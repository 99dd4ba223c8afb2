/*
 * Gives parameter names for GA-style event fields in snake_case, except the two gaEvent keys,
 * which stay camelCase.
 */
package com.zendemex.tracking.events

object GTMEventKey {
    const val EVENT = "event"
    const val GA_EVENT_CATEGORY = "event_category"
    const val GA_EVENT_ACTION = "event_action"
    const val GA_EVENT_LABEL = "event_label"
    const val GA_EVENT_NON_INTERACTION = "gaEventNonInteraction"
    const val GA_EVENT_TRIGGER = "gaEventTrigger"
    const val GA_EVENT_TYPE = "event_type"
}
