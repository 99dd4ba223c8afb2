/*
 * Wraps a disclaimer message; NOT_AVAILABLE is a shared instance whose message is empty.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

data class TaxDisclaimerUiModel(val message: String) {
    companion object {
        val NOT_AVAILABLE = TaxDisclaimerUiModel(message = "")
    }
}
