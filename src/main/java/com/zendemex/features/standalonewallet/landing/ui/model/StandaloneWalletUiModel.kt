/*
 * Carries the landing page's title, discounts-section heading and add-discount button text; EMPTY
 * sets all three to empty strings.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

data class StandaloneWalletUiModel(
    val title: String,
    val discountsSectionTitle: String,
    val addDiscountButtonText: String,
) {
    companion object {
        val EMPTY = StandaloneWalletUiModel(
            title = "",
            discountsSectionTitle = "",
            addDiscountButtonText = "",
        )
    }
}
