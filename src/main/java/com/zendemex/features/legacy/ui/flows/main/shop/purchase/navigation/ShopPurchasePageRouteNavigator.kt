/*
 * Turns a ShopPurchasePageRoute into an activity launch: navigate copies the route's url, title,
 * css and checkout type into ShopPurchaseActivity's default intent and starts it from the given
 * context.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.navigation

import android.content.Context
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ShopPurchasePageRoute

class ShopPurchasePageRouteNavigator : ContextRouteNavigator<ShopPurchasePageRoute> {

    override fun navigate(route: ShopPurchasePageRoute, context: Context) {
        context.startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context = context,
                url = route.url,
                title = route.title,
                css = route.css,
                shopPurchaseCheckoutType = route.checkoutType
            )
        )
    }
}
