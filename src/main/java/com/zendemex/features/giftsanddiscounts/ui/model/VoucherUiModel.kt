/*
 * Represents the voucher state as a closed set of cases, so a when over them needs no else branch.
 */
package com.zendemex.features.giftsanddiscounts.ui.model

import com.zendemex.base.presentation.model.UiModel

sealed class VoucherUiModel : UiModel {
    data object NoVoucher : VoucherUiModel()

    data class Permanent(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String
    ) : VoucherUiModel()

    data class OneTime(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String
    ) : VoucherUiModel()

    /**
     * The only case with per-delivery detail, holding one DiscountedDeliveryUiModel for each
     * listed delivery.
     */
    data class SemiPermanent(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String,
        val discountedDeliveries: List<DiscountedDeliveryUiModel>
    ) : VoucherUiModel()
}
