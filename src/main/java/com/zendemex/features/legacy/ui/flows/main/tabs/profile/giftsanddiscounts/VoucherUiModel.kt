/*
 * Describes the voucher card variants for the gifts and discounts screen. Each voucher variant
 * carries preformatted price, discount and code strings plus a flag to hide the code, the
 * semi-permanent one also lists per-delivery discounts, and NoVoucher stands for no voucher.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

sealed class VoucherUiModel : UiModel {

    data class SemiPermanent(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String,
        val discountedDeliveries: List<DiscountedDeliveryUiModel>,
        val hideVoucherCode: Boolean,
    ) : VoucherUiModel()

    data class Permanent(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String,
        val hideVoucherCode: Boolean,
    ) : VoucherUiModel()

    data class OneTime(
        val boxPrice: String,
        val discountValue: String,
        val voucherCode: String,
        val hideVoucherCode: Boolean,
    ) : VoucherUiModel()

    object NoVoucher : VoucherUiModel()
}
