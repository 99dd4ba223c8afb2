/*
 * A Route that carries the subscription id, the week string and the workflow string for a payment
 * retry.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class PaymentRetryRoute(
    val subscriptionId: String,
    val hfWeek: String,
    val workflow: String,
) : Route
