/*
 * Opens BrowseByCategoriesActivity for a FeatureCategoriesRoute, passing only its week and
 * subscription ids.
 */
package com.zendemex.features.browsebycategories.navigation

import android.content.Context
import com.zendemex.base.navigation.route.FeatureCategoriesRoute
import com.zendemex.features.browsebycategories.ui.BrowseByCategoriesActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class FeaturedCategoriesRouteNavigator : ContextRouteNavigator<FeatureCategoriesRoute> {
    override fun navigate(
        route: FeatureCategoriesRoute,
        context: Context
    ) {
        // The omitted argument takes newInstance's default of null, so EditableMenuFragment
        // receives no category id.
        context.startActivity(
            BrowseByCategoriesActivity.newInstance(context, route.weekId, route.subscriptionId)
        )
    }
}
