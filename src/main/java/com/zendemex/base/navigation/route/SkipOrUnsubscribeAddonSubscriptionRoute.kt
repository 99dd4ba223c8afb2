/*
 * Navigation Route identifying an addon subscription by recipe, week and subscription ids.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SkipOrUnsubscribeAddonSubscriptionRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String
) : Route
