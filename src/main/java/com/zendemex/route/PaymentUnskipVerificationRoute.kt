package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * <p>It is a {@link Route} implementation for the payment unskip verification.</p>
 *
 * @param subscriptionId string that will be used for the subscriptionId.
 * @param workflow string that will determine the source workflow.
 */
data class PaymentUnskipVerificationRoute(
    val subscriptionId: String,
    val workflow: String,
) : Route
