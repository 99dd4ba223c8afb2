/*
 * Screen state; EMPTY starts with an empty UI model, not loading, no web view, and blank screen
 * name and voucher code.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.model

data class ReactivationDiscountBreakdownState(
    val screenModel: ReactivationDiscountBreakdownUiModel,
    val isLoading: Boolean = false,
    val showWebView: Boolean = false,
    val screenName: String = "",
    val voucherCode: String = "",
) {
    companion object {
        val EMPTY = ReactivationDiscountBreakdownState(
            screenModel = ReactivationDiscountBreakdownUiModel.EMPTY,
        )
    }
}
