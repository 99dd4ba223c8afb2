/*
 * Turns a RecipeActivityRoute into a started RecipeActivity in delivered mode. It passes the
 * recipe id and the cooking-steps redirect flag. It also builds a WeekId from the route's week and
 * subscription ids.
 */
package com.zendemex.features.legacy.ui.flows.recipe.navigation

import android.content.Context

import com.zendemex.base.navigation.route.RecipeActivityRoute
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.recipe.RecipeActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class RecipeActivityRouteNavigator : ContextRouteNavigator<RecipeActivityRoute> {
    override fun navigate(route: RecipeActivityRoute, context: Context) {
        context.startActivity(
            RecipeActivity.createDeliveredMode(
                context,
                route.recipeId,
                route.redirectToCookingSteps,
                WeekId(route.weekId, route.subscriptionId)
            )
        )
    }
}
