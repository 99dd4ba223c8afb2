/*
 * Records subscription tracking data: subscriptions without a canceledAt value count as active,
 * the rest as inactive, and the first active id is stored.
 */
package com.zendemex.data.customersubscription.utils

import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.tracking.TrackingDataCollector

fun TrackingDataCollector.collectDataForTracking(allSubscriptions: List<SubscriptionRaw>) {
    if (allSubscriptions.isNotEmpty()) {
        val activeSubscriptions = allSubscriptions.filter { it.canceledAt.isNullOrEmpty() }
            .toMutableList()
        val inactiveSubscriptions = allSubscriptions.filter { it.canceledAt.isNullOrEmpty().not() }
            .toMutableList()

        setSubscriptionsStatus(activeSubscriptions.isNotEmpty())
        activeSubscriptionsCount = activeSubscriptions.size
        inactiveSubscriptionsCount = inactiveSubscriptions.size
        // The input list's order decides which active subscription counts as first.
        firstSubscriptionId = getFirstSubscriptionId(activeSubscriptions)
    } else {
        // An empty list sets only the status, so the counts and first id keep their earlier
        // values.
        setSubscriptionsStatus(false)
    }
}

private fun getFirstSubscriptionId(subscriptions: List<SubscriptionRaw>): String {
    return if (subscriptions.isEmpty()) ""
    else subscriptions.first().id
}
