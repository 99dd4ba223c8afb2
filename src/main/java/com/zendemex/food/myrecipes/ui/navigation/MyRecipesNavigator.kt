/*
 * Opens the my-recipes screen by starting MyRecipesActivity from the caller's context; nothing in
 * the route is read.
 */
package com.zendemex.food.myrecipes.ui.navigation

import android.content.Context
import com.zendemex.food.myrecipes.ui.MyRecipesActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.MyRecipesRoute

class MyRecipesNavigator : ContextRouteNavigator<MyRecipesRoute> {
    override fun navigate(route: MyRecipesRoute, context: Context) {
        context.startActivity(MyRecipesActivity.newIntent(context))
    }
}
