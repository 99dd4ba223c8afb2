/*
 * Bundles the five strings needed to open a nutritional card screen as a Route.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class NutritionalCardActivityRoute(
    val screenOpenedFrom: String,
    val recipeId: String,
    val recipeName: String,
    val deliveryDateId: String,
    val subscriptionId: String,
) : Route
