/*
 * Route data class carrying a subscription id, week string and automatically flag.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class OrderSummaryRoute(
    val subscriptionId: String,
    val week: String,
    val automatically: Boolean
) : Route
