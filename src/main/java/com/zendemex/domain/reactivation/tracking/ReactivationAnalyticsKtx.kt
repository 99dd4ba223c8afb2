/*
 * Extension helpers that write fixed reactivation parameters onto an AnalyticsEvent, each as a
 * plain string pair.
 */
package com.zendemex.domain.reactivation.tracking

import com.zendemex.tracking.AnalyticsEvent

/**
 * Loyalty is stored as its decimal text, so a count of 3 becomes "3".
 */
fun AnalyticsEvent.addLoyalty(loyalty: Int) {
    addParameter("loyalty", loyalty.toString())
}

/**
 * Writes the same literal "Reactivation" as addReactivationEventCategory, only under a different
 * key.
 */
fun AnalyticsEvent.addReactivationCategory() {
    addParameter("category", "Reactivation")
}

fun AnalyticsEvent.addReactivationEventCategory() {
    addParameter("event_category", "Reactivation")
}

fun AnalyticsEvent.addCustomerId(customerId: String) {
    addParameter("customer_id", customerId)
}
