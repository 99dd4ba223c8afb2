/*
 * Holds the checkout screen's texts and the visibility of the charge-later option as one immutable
 * value, with a blank default.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

data class CheckoutUiModel(
    val header: String,
    val footerMessage: String,
    val pillMessage: String,
    val payLaterButton: String,
    val accessibilityLabel: String,
    val isChargeLaterVisible: Boolean
) {
    companion object {
        /**
         * Every text is blank, but the charge-later option stays visible.
         */
        val EMPTY = CheckoutUiModel(
            header = "",
            footerMessage = "",
            pillMessage = "",
            payLaterButton = "",
            accessibilityLabel = "",
            isChargeLaterVisible = true
        )
    }
}
