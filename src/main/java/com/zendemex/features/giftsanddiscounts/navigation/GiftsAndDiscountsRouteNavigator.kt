/*
 * Opens the gifts-and-discounts screen for a GiftsAndDiscountsRoute from any Context.
 */
package com.zendemex.features.giftsanddiscounts.navigation

import android.content.Context
import com.zendemex.features.giftsanddiscounts.ui.GiftAndDiscountActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.GiftsAndDiscountsRoute

internal class GiftsAndDiscountsRouteNavigator :
    ContextRouteNavigator<GiftsAndDiscountsRoute> {

    override fun navigate(route: GiftsAndDiscountsRoute, context: Context) {
        // The route's voucher code is passed into the intent built by GiftAndDiscountActivity.
        val intent = GiftAndDiscountActivity.getDiscountIntent(context, route.voucherCode)
        context.startActivity(intent)
    }
}
