/*
 * Enumerates app screens with the label string each one reports, and most labels repeat the
 * constant name exactly.
 */
package com.zendemex.food.analytics

enum class Screen(val label: String) {
    UNKNOWN(""),
    HOME("HOME"),
    EDIT_MEALS_SELECTION("EDIT_MEALS_SELECTION"),
    EDIT_MARKET_SELECTION("EDIT_MARKET_SELECTION"),
    VIEW_MEALS_SELECTION("VIEW_MEALS_SELECTION"),
    VIEW_MARKET_SELECTION("VIEW_MARKET_SELECTION"),
    BROWSE("BROWSE"),
    STOREFRONT("STOREFRONT"),
    SINGLE_WEEK("SINGLE_WEEK"),
    CART("CART"),
    PAST_DELIVERIES("PAST_DELIVERIES"),
    FAVORITES("FAVORITES"),
    CUSTOMIZATION_DRAWER("CUSTOMIZATION_DRAWER"),
    PRODUCT_DETAILS("PRODUCT_DETAILS"),
    COOKBOOK("COOKBOOK"),
    DEEPLINK("DEEPLINK"),
    /**
     * These two labels differ from their constant names, so lookups by label must not assume that
     * label equals name.
     */
    MY_DELIVERIES("My Deliveries"),
    MENU_ADDONS("Menu Addons")
}
