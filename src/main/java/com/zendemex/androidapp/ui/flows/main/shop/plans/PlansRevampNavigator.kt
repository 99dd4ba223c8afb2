/*
 * Starts screens for the plans fragment with the context it was built with. Its single target
 * opens ShopPurchaseActivity, passing the page's url and title, an empty string and the default
 * checkout type.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType

class PlansRevampNavigator(private val context: Context) {
    fun navigate(intent: PlansRevampNavigationIntents) {
        when (intent) {
            is PlansRevampNavigationIntents.OpenWebPlansPage -> navigateToWebPlansPage(intent)
        }
    }

    private fun navigateToWebPlansPage(page: PlansRevampNavigationIntents.OpenWebPlansPage) {
        context.startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context,
                page.url,
                page.title,
                "",
                ShopPurchaseCheckoutType.DEFAULT
            )
        )
    }
}
