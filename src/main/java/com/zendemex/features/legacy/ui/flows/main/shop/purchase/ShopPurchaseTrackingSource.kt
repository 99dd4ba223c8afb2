/*
 * Screens a shop tracking event can come from, turned into title-cased screen names.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

enum class ShopPurchaseTrackingSource {

    NO_SCREEN,

    PLANS,

    REGISTER,

    CHECKOUT_ADDRESS,

    CHECKOUT_PAYMENT,

    CHECKOUT_SUMMARY
}
