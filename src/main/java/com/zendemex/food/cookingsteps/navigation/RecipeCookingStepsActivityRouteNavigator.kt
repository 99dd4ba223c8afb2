/*
 * Opens the cooking steps screen for a RecipeCookingStepsActivityRoute. navigate joins the route's
 * weekId and subscriptionId into one WeekId and passes it, with the recipe id and rating flag, to
 * RecipeCookingStepsActivity.createIntent. It then starts that intent from the given context.
 */
package com.zendemex.food.cookingsteps.navigation

import android.content.Context
import com.zendemex.food.cookingsteps.RecipeCookingStepsActivity
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.RecipeCookingStepsActivityRoute

class RecipeCookingStepsActivityRouteNavigator : ContextRouteNavigator<RecipeCookingStepsActivityRoute> {

    override fun navigate(
        route: RecipeCookingStepsActivityRoute,
        context: Context
    ) {
        with(route) {
            context.startActivity(
                RecipeCookingStepsActivity.createIntent(
                    context,
                    recipeId,
                    WeekId(weekId, subscriptionId),
                    showRatingInCookingDoneScreen
                )
            )
        }
    }
}
