package com.zendemex.tracking.firebase.modification

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventModifier

/**
 * Analytics true modifier to remove event parameters which have any parameter names started with
 * __internal_event
 */
internal class InternalEventRemovalModifier : AnalyticsEventModifier {

    override fun modify(event: AnalyticsEvent) {
        // Iterate over a copy, since parameters get removed on the way
        event.parameters.toMap().forEach { checkAndModify(it.key, event) }
    }

    private fun checkAndModify(key: String, event: AnalyticsEvent) {
        // Only keys with this prefix are dropped; a key that merely contains the prefix later on
        // is kept.
        if (key.startsWith(INTERNAL_PREFIX)) {
            event.parameters.remove(key)
        }
    }

    private companion object {
        const val INTERNAL_PREFIX = "__internal_event"
    }
}
