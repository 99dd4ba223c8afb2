/*
 * Lists the teams an event can be attributed to. addTribe writes the value string, not the
 * constant name, into the event's tribe parameter.
 */
package com.zendemex.tracking

enum class Tribe(
    val value: String
) {
    APP_FOUNDATION("App Foundation"),
    WAC("WAC"),
    ENGAGEMENT("Engagement"),
    ORDER_MANAGEMENT("Order Management"),
    CONVERSIONS("Conversions"),
    MARKET("Market"),
    PAYMENTS("Payments"),
    MENU("Menu"),
    CUSTOMER_BENEFITS("Customer Benefits"),
    AD_TECH("Ad Tech"),
    HABIT_BUILDING("Habit Building"),
    CULINARY("Culinary"),
    SHOPPING_EXPERIENCE("Shopping Experience"),
    CHECKOUT_EXPERIENCE("Checkout Experience")
}
