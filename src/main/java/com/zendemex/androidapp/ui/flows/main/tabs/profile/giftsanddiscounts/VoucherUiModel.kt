/*
 * Sealed set of voucher display states. Three carry price, discount and promo-code strings.
 * SemiPermanent adds per-delivery rows, and NoVoucher carries no data.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

sealed class VoucherUiModel : UiModel {
    data class Permanent(
        val boxPrice: String,
        val discountValue: String,
        val promoCode: String
    ) : VoucherUiModel()

    data class SemiPermanent(
        val boxPrice: String,
        val discountValue: String,
        val promoCode: String,
        val discountedDeliveries: List<DiscountedDeliveryUiModel>
    ) : VoucherUiModel()

    data class OneTime(
        val boxPrice: String,
        val discountValue: String,
        val promoCode: String
    ) : VoucherUiModel()

    /**
     * Single instance; VoucherDetailsView.bind ignores it.
     */
    object NoVoucher : VoucherUiModel()
}
