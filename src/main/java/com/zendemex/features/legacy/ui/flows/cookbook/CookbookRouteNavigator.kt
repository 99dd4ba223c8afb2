/*
 * Handles a cookbook route by starting the explore screen's cookbook intent from the given
 * context; the route's fields are not read.
 */
package com.zendemex.features.legacy.ui.flows.cookbook

import android.content.Context

import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.CookbookRoute

class CookbookRouteNavigator : ContextRouteNavigator<CookbookRoute> {
    override fun navigate(route: CookbookRoute, context: Context) {
        val intent = ExploreActivity.newCookbookIntent(context)
        context.startActivity(intent)
    }
}
