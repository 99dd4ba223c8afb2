/*
 * Lists the screen regions an analytics event can be attributed to, each with the label string
 * reported for it.
 */
package com.zendemex.food.analytics

enum class DisplayModule(val label: String) {
    UNKNOWN(""),
    CART("cart"),
    STOREFRONT_HEADER("storefront_header"),
    MARKET_HEADER("market_header"),
    PRODUCT_DETAILS("product_details")
}
