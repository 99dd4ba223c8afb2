package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.navigation

import android.content.Context
import com.zendemex.base.navigation.route.ShopLandingPageRoute
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.route.ShopPurchasePageRoute.ShopPurchaseCheckoutType
import com.zendemex.navigation.navigator.ContextRouteNavigator

/**
 * Opens a shop landing page route in the shop purchase screen, passing the route's url and title
 * with the default checkout type.
 */
class ShopLandingPageRouteNavigator : ContextRouteNavigator<ShopLandingPageRoute> {
    override fun navigate(route: ShopLandingPageRoute, context: Context) {
        // The css is passed as an empty string here; callers needing a specific css must use
        // another path.
        context.startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context = context,
                url = route.url,
                title = route.title,
                css = "",
                shopPurchaseCheckoutType = ShopPurchaseCheckoutType.DEFAULT
            )
        )
    }
}
