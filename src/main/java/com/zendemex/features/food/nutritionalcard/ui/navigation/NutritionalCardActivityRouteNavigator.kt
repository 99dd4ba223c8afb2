/*
 * Turns a NutritionalCardActivityRoute into a launch of NutritionalCardActivity, passing the
 * route's five fields through the activity's own intent factory so the extra keys stay inside the
 * activity.
 */
package com.zendemex.features.food.nutritionalcard.ui.navigation

import android.content.Context
import com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.NutritionalCardActivityRoute

class NutritionalCardActivityRouteNavigator : ContextRouteNavigator<NutritionalCardActivityRoute> {
    override fun navigate(route: NutritionalCardActivityRoute, context: Context) {
        // The given context starts the activity, so a non-activity context needs whatever flags
        // the platform demands, which are not added here.
        context.startActivity(
            NutritionalCardActivity.createIntent(
                context,
                route.screenOpenedFrom,
                route.recipeId,
                route.recipeName,
                route.deliveryDateId,
                route.subscriptionId,
            ),
        )
    }
}
