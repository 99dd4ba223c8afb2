/*
 * Holds the visibility, promo, badge count and accessibility text for a modularity button.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

data class ModularityButtonUiModel(
    val show: Boolean,
    val showModularityPromo: Boolean,
    val badgeCount: Int,
    val promoText: String,
    val buttonContentDescription: String
) {
    companion object {
        /**
         * Hidden, with no promo, a zero badge and blank strings.
         */
        val EMPTY = ModularityButtonUiModel(
            false,
            false,
            0,
            "",
            ""
        )
    }
}
