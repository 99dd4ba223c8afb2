/*
 * Holds the visible and accessibility banner texts, and EMPTY has both set blank.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless

data class ExtraMealPriceBannerUiModel(
    val extraMealPriceText: String,
    val extraMealPriceAccessibilityText: String,
) {
    companion object {
        val EMPTY = ExtraMealPriceBannerUiModel("", "")
    }
}
