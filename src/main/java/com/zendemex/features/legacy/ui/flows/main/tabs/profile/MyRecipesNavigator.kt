/*
 * Handles MyRecipesRoute by starting MyRecipesActivity from the given context, ignoring any data
 * the route carries.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile

import android.content.Context
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.MyRecipesRoute

class MyRecipesNavigator : ContextRouteNavigator<MyRecipesRoute> {
    override fun navigate(route: MyRecipesRoute, context: Context) =
        context.startActivity(MyRecipesActivity.newIntent(context))
}
