/*
 * Enumerates the origins a screen can be reached from, and order-summary and product-details
 * origins get separate menu and add-on labels.
 */
package com.zendemex.food.analytics

enum class ScreenSource(val label: String) {
    UNKNOWN(""),
    MY_MENU("MY_MENU"),
    ADDONS("ADDONS"),
    EDITABLE_ORDER_SUMMARY_ADDONS("EDITABLE_ORDER_SUMMARY_ADDONS"),
    EDITABLE_ORDER_SUMMARY_MENU("EDITABLE_ORDER_SUMMARY_MENU"),
    PRODUCT_DETAILS_ADDONS("PRODUCT_DETAILS_ADDONS"),
    PRODUCT_DETAILS_MEALS("PRODUCT_DETAILS_MEALS"),
    CUSTOMIZATION_DRAWER("CUSTOMIZATION_DRAWER")
}
