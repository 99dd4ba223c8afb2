/*
 * Turns shop landing navigation intents into screen launches from the given context. At present it
 * only starts the purchase activity for the web plans page.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType
import com.zendemex.base.navigation.Navigator

class ShopLandingNavigator(private val context: Context) : Navigator<ShopLandingNavigationIntents> {

    override fun navigate(intent: ShopLandingNavigationIntents) {
        when (intent) {
            is ShopLandingNavigationIntents.OpenWebPlansPage -> navigateToWebPlansPage(intent)
        }
    }

    private fun navigateToWebPlansPage(page: ShopLandingNavigationIntents.OpenWebPlansPage) {
        // The page's url and title go to the purchase activity, together with the DEFAULT checkout
        // type.
        context.startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context = context, url = page.url, title = page.title, purchaseType = "", checkoutType = ShopPurchaseCheckoutType.DEFAULT
            )
        )
    }
}
