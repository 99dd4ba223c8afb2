/*
 * Defines a route carrying recipe, week and subscription ids as plain strings.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SubscribeAddonRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String
) : Route
