/*
 * Opens the recipe cooking steps screen for a RecipeCookingStepsActivityRoute, starting the
 * activity from the given context with an intent built from the route's fields.
 */
package com.zendemex.features.legacy.ui.flows.recipe.navigation

import android.content.Context
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCookingStepsActivity
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.RecipeCookingStepsActivityRoute

class RecipeCookingStepsActivityRouteNavigator : ContextRouteNavigator<RecipeCookingStepsActivityRoute> {
    override fun navigate(
        route: RecipeCookingStepsActivityRoute,
        context: Context
    ) {
        context.startActivity(
            RecipeCookingStepsActivity.createIntent(
                context = context,
                recipeId = route.recipeId,
                weekId = WeekId(
                    id = route.weekId,
                    subscriptionId = route.subscriptionId
                ),
                showRatingInCookingDoneScreen = route.showRatingInCookingDoneScreen
            )
        )
    }
}
