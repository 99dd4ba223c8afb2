/*
 * Route value naming a recipe, week and subscription for customization.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class CustomizationDrawerRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
) : Route
