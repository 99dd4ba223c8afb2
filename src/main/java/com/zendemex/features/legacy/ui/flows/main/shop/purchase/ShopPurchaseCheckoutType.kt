/*
 * Lists the checkout variants a shop purchase screen can be opened with.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

enum class ShopPurchaseCheckoutType {
    DEFAULT,
    SEASONAL,
}
