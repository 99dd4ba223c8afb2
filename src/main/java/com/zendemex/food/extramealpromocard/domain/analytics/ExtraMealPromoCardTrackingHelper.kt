/*
 * Declares the three promo card tracking calls, each keyed by a week string.
 */
package com.zendemex.food.extramealpromocard.domain.analytics

interface ExtraMealPromoCardTrackingHelper {

    fun promoCardDisplayed(week: String)
    fun promoCardClicked(week: String)
    fun promoCardClosed(week: String)
}
