/*
 * Route to cooking steps for one recipe, week and subscription; also Java Serializable.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class RecipeCookingStepsActivityRoute(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val showRatingInCookingDoneScreen: Boolean
) : Route, Serializable
