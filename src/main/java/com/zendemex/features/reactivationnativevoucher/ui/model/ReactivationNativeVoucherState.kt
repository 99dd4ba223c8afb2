/*
 * Holds the voucher screen's state as one immutable value, with EMPTY as its starting point.
 */
package com.zendemex.features.reactivationnativevoucher.ui.model

data class ReactivationNativeVoucherState(
    val screenModel: ReactivationNativeVoucherUiModel,
    val isActive: Boolean = true,
    val showWebView: Boolean = false,
    val isLoading: Boolean = false,
    val screenEntryPoint: String = "",
    val subscriptionId: String = ""
) {

    companion object {

        /**
         * Only screenModel lacks a default, so EMPTY is active, not loading, with blank ids.
         */
        val EMPTY = ReactivationNativeVoucherState(
            screenModel = ReactivationNativeVoucherUiModel.EMPTY
        )
    }
}
