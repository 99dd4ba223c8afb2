/*
 * A route carrying a page URL and title, with CSS defaulting to an empty string and checkoutType
 * defaulting to DEFAULT.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class ShopPurchasePageRoute(
    val url: String,
    val title: String,
    val css: String = "",
    val checkoutType: ShopPurchaseCheckoutType = ShopPurchaseCheckoutType.DEFAULT,
) : Route {
    enum class ShopPurchaseCheckoutType {
        DEFAULT,
        SEASONAL,
    }
}
