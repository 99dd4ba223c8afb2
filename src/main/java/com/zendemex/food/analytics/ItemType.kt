/*
 * Maps item kinds to their reported label strings, whose form differs from the constant names.
 */
package com.zendemex.food.analytics

enum class ItemType(val label: String) {
    UNKNOWN(""),
    MEALKIT("MEALKIT_ITEM"),
    MARKET("MARKET_ITEM"),
    ADDON("add-on"),
    COURSE("recipe")
}
