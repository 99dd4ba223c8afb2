package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * @param subscriptionId string that should match server subscription id.
 * @param hfWeek week to retry.
 * @param workflow string workflow origin of the failed payment.
 */
data class PaymentRetryRoute(val subscriptionId: String, val hfWeek: String, val workflow: String) : Route
