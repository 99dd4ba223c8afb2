/*
 * Route keyed by week and subscription ids, and equality compares both.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class FeatureCategoriesRoute(
    val weekId: String,
    val subscriptionId: String,
) : Route
