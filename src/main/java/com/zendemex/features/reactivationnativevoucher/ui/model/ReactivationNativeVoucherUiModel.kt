/*
 * Holds the texts and voucher flag for a reactivation voucher screen, plus a shared blank
 * instance.
 */
package com.zendemex.features.reactivationnativevoucher.ui.model

data class ReactivationNativeVoucherUiModel(
    val title: String,
    val subTitle: String,
    val hasVoucher: Boolean,
    val promoAppliedTitle: String,
    val inputFieldLabel: String,
    val buttonTitle: String,
    val disclaimerTitle: String,
) {
    companion object {
        /**
         * Every string is blank and hasVoucher is false, so this value shows no voucher and no
         * text.
         */
        val EMPTY: ReactivationNativeVoucherUiModel =
            ReactivationNativeVoucherUiModel(
                title = "",
                subTitle = "",
                hasVoucher = false,
                promoAppliedTitle = "",
                inputFieldLabel = "",
                buttonTitle = "",
                disclaimerTitle = "",
            )
    }
}
