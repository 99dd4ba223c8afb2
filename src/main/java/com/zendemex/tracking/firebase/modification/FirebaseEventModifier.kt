/*
 * Applies every injected modifier to one event in turn. Each modifier changes the event in place,
 * so later modifiers see earlier edits, and nothing is returned.
 */
package com.zendemex.tracking.firebase.modification

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventModifier
import com.zendemex.tracking.AnalyticsEventModifierChain

/**
 * AnalyticsEventModifier to run all modifiers for analytics event
 */
class FirebaseEventModifier(private val modifiers: Set<AnalyticsEventModifier>) :
    AnalyticsEventModifierChain {

    override fun modifyAll(event: AnalyticsEvent) =
        modifiers.forEach { it.modify(event) }
}
