/*
 * Events fed to the breakdown screen: Ui ones come from user actions or screen start, Internal
 * ones carry loaded data with its voucher code, or Ignored.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.model

sealed class ReactivationDiscountBreakdownEvent {
    sealed class Ui : ReactivationDiscountBreakdownEvent() {
        object OnReviewToReactivateClick : Ui()

        data class Init(val screenName: String) : Ui()

        object Close : Ui()
    }

    sealed class Internal : ReactivationDiscountBreakdownEvent() {
        data class InitialDataLoaded(val screenModel: ReactivationDiscountBreakdownUiModel, val voucherCode: String) : Internal()

        object Ignored : Internal()
    }
}
