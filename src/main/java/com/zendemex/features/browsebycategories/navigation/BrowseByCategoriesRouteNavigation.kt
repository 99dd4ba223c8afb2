/*
 * Turns a BrowseByCategoriesRoute into a started BrowseByCategoriesActivity, passing the route's
 * week, subscription and category ids through the activity's intent builder.
 */
package com.zendemex.features.browsebycategories.navigation

import android.content.Context
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.features.browsebycategories.ui.BrowseByCategoriesActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class BrowseByCategoriesRouteNavigator : ContextRouteNavigator<BrowseByCategoriesRoute> {
    override fun navigate(
        route: BrowseByCategoriesRoute,
        context: Context
    ) {
        // Unlike the featured-categories navigator, this one forwards a category id to the
        // editable menu page.
        context.startActivity(
            BrowseByCategoriesActivity.newInstance(context, route.weekId, route.subscriptionId, route.categoryId)
        )
    }
}
