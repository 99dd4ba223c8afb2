/*
 * Gives camelCase counterparts of GTMEventKey's category, action and label keys; EVENT and
 * GA_EVENT_TRIGGER use the same strings in both.
 */
package com.zendemex.tracking.events

object WebGTMEventKey {
    const val EVENT = "event"
    const val GA_EVENT_CATEGORY = "gaEventCategory"
    const val GA_EVENT_ACTION = "gaEventAction"
    const val GA_EVENT_LABEL = "gaEventLabel"
    const val GA_EVENT_TRIGGER = "gaEventTrigger"
}
