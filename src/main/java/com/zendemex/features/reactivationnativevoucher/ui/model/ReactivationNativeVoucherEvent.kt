/*
 * Splits voucher screen events into Ui events, from screen start or an apply tap, and Internal
 * events carrying outcomes such as loaded data, voucher validity or whether applying succeeded.
 */
package com.zendemex.features.reactivationnativevoucher.ui.model

sealed class ReactivationNativeVoucherEvent {

    sealed class Ui : ReactivationNativeVoucherEvent() {

        data class Init(val screenEntryPoint: String, val subscriptionId: String) : Ui()

        data class OnApplyClick(val newVoucher: String) : Ui()
    }

    sealed class Internal : ReactivationNativeVoucherEvent() {

        data object Ignore : Internal()

        data class InitialDataLoaded(val screenModel: ReactivationNativeVoucherUiModel) : Internal()

        /**
         * Both validity outcomes keep the checked voucher string.
         */
        data class ValidVoucher(val voucher: String) : Internal()

        data class InvalidVoucher(val voucher: String) : Internal()

        data object VoucherApplied : Internal()

        data object VoucherNotApplied : Internal()
    }
}
