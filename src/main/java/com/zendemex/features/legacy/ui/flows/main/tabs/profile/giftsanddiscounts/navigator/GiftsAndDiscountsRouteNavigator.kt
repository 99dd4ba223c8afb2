/*
 * Opens the gifts and discounts screen by starting GiftAndDiscountActivity with the intent that
 * getDiscountIntent builds from the given context; the navigator reads nothing from the route.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.navigator

import android.content.Context
import com.zendemex.base.navigation.route.GiftsAndDiscountsRoute
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.GiftAndDiscountActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class GiftsAndDiscountsRouteNavigator : ContextRouteNavigator<GiftsAndDiscountsRoute> {
    override fun navigate(route: GiftsAndDiscountsRoute, context: Context) {
        context.startActivity(GiftAndDiscountActivity.getDiscountIntent(context))
    }
}
