/*
 * Route data class carrying five String values, including recipe and subscription ids, compared by
 * value.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class NutritionalCardActivityRoute(
    val screenOpenedFrom: String,
    val recipeId: String,
    val recipeName: String,
    val deliveryDateId: String,
    val subscriptionId: String,
    ) : Route
