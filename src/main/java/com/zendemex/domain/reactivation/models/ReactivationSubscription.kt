/*
 * Wraps one SubscriptionBFF; call its toSubscription to get the older model.
 */
package com.zendemex.domain.reactivation.models

data class ReactivationSubscription(
    val subscription: SubscriptionBFF
)
