/*
 * Pushes subscription state into a TrackingDataCollector by splitting the list into non-canceled
 * and canceled entries and passing flags, counts, the earliest delivery date and the first id
 * derived from them to its setters. An empty list only clears the date to an empty string and sets
 * the three flags to false, so counts and first id are left unset in that case.
 */
package com.zendemex.androidapp.util

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.tracking.TrackingDataCollector
import java.text.SimpleDateFormat
import java.util.Locale

fun TrackingDataCollector.collectDataForTracking(allSubscriptions: List<Subscription>) {
    if (allSubscriptions.isNotEmpty()) {
        // Split on isCanceled: with three subscriptions of which one is canceled, the counts sent
        // below are "2" and "1".
        val (activeSubscriptions, inactiveSubscription) = allSubscriptions.partition {
            !it.isCanceled
        }
        val isActive = activeSubscriptions.isNotEmpty()
        val hasInActiveSubscriptions = inactiveSubscription.isNotEmpty()
        // The whole list is passed, but the helper drops canceled entries itself.
        val delivery = getEarliestDeliveryDateFromSubscriptions(
            subscriptions = allSubscriptions
        )
        this.setSubscriptionsStatus(isActive)
        this.setHasActiveSubscription(isActive)
        this.setHasInActiveSubscription(hasInActiveSubscriptions)
        this.setFirstDeliveryDate(delivery)
        this.setActiveSubscriptionsCount(activeSubscriptions.size.toString())
        this.setInactiveSubscriptionsCount(inactiveSubscription.size.toString())
        this.setFirstSubscriptionId(
            getFirstSubscriptionId(activeSubscriptions)
        )
    } else {
        this.setFirstDeliveryDate("")
        this.setSubscriptionsStatus(false)
        this.setHasActiveSubscription(false)
        this.setHasInActiveSubscription(false)
    }
}

/**
 * Returns the earliest firstDeliveryDate among non-canceled subscriptions with a non-empty date,
 * or an empty string when none qualifies. Dates are compared as parsed Date values rather than as
 * text, and a value that fails to parse throws ParseException, which nothing here catches.
 */
private fun getEarliestDeliveryDateFromSubscriptions(subscriptions: List<Subscription>): String {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val earliestDate = subscriptions
        .filter { !it.isCanceled && !it.firstDeliveryDate.isNullOrEmpty() }
        .minByOrNull { dateFormatter.parse(it.firstDeliveryDate) }?.firstDeliveryDate
    // Parsing and then formatting again re-pads single-digit months or days, so the result is
    // always written as yyyy-MM-dd.
    return earliestDate?.let { dateFormatter.format(dateFormatter.parse(it)) }.orEmpty()
}

/**
 * Id of the first element in list order, or empty when the list is empty or that id is null.
 */
private fun getFirstSubscriptionId(subscriptions: List<Subscription>): String {
    return subscriptions.takeIf { it.isNotEmpty() }?.first()?.id.orEmpty()
}
