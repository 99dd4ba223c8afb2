/*
 * Carries recipe, week and subscription ids, screen name and source, and two no-argument
 * callbacks.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SubscribeAddonRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val screenName: String,
    val screenSource: String,
    val onItemSaved: () -> Unit,
    val onViewCartClicked: () -> Unit,
) : Route
