/*
 * Carries preformatted paid amount, label and disclaimer text, plus flags for balance and refund
 * availability.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

data class BasketBalanceUiModel(
    val alreadyPaidAmount: String,
    val userHasBalance: Boolean,
    val isRefundAvailable: Boolean,
    val alreadyPaidLabel: String,
    val refundDisclaimer: String
) {
    companion object {
        /**
         * All strings blank and both flags false.
         */
        val EMPTY = BasketBalanceUiModel("", false, false, "", "")
    }
}
