/*
 * Turns a shop landing route into an explicit Intent that starts ShopActivity from the caller's
 * context.
 */
package com.zendemex.features.shoplanding.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.features.shoplanding.ui.ShopActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ShopLandingRoute

class ShopLandingRouteNavigator : ContextRouteNavigator<ShopLandingRoute> {
    override fun navigate(route: ShopLandingRoute, context: Context) {
        // No route fields are read, so every ShopLandingRoute opens the same activity.
        context.startActivity(Intent(context, ShopActivity::class.java))
    }
}
