/*
 * Fills the tracking data collector from a subscription list. Non-canceled subscriptions count as
 * active and canceled ones as inactive, and the id of the first active one is recorded. An empty
 * list only sets the status to false and leaves the counts and id untouched.
 */
package com.zendemex.features.legacy.util

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.tracking.TrackingDataCollector

fun TrackingDataCollector.collectDataForTracking(allSubscriptions: List<Subscription>) {
    if (allSubscriptions.isNotEmpty()) {
        val (activeSubscriptions, inactiveSubscriptions) = allSubscriptions.partition { !it.isCanceled }
        this.setSubscriptionsStatus(activeSubscriptions.isNotEmpty())
        this.activeSubscriptionsCount = activeSubscriptions.size
        this.inactiveSubscriptionsCount = inactiveSubscriptions.size
        this.firstSubscriptionId = activeSubscriptions.getFirstSubscriptionId()
    } else {
        this.setSubscriptionsStatus(false)
    }
}

private fun List<Subscription>.getFirstSubscriptionId(): String {
    // With no active subscriptions, the id is an empty string.
    return if (this.isEmpty()) "" else this.first().id
}
