/*
 * Route to a recipe's customization drawer for one week and subscription.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class CustomizationDrawerRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val onItemSaved: () -> Unit = {},
    val onViewCartClicked: () -> Unit = {},
) : Route
