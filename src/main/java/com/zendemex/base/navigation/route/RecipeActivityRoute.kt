/*
 * Route arguments: recipe, week and subscription IDs, plus a flag for redirecting to cooking
 * steps.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

public data class RecipeActivityRoute(
    public val recipeId: String,
    public val redirectToCookingSteps: Boolean,
    public val weekId: String,
    public val subscriptionId: String,
) : Route
