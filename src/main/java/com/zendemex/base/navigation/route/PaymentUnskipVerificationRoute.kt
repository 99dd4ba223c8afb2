/*
 * A Route that carries the subscription id and the workflow string for unskip payment
 * verification.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class PaymentUnskipVerificationRoute(
    val subscriptionId: String,
    val workflow: String,
) : Route
