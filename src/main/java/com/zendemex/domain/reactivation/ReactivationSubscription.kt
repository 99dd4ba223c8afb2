/*
 * Wrapper holding one Subscription, which the get-subscription use case unwraps with map.
 */
package com.zendemex.domain.reactivation

data class ReactivationSubscription(
    val subscription: Subscription
)
