/*
 * Maps a permanent voucher to its UI card and renders the discount according to the voucher's
 * discount type. Fixed discounts are computed by the discount helper and shown as money. Percent
 * discounts show the stored value as a whole-number percentage. Any other type gives an empty
 * value that still fills the discount template. The box price and promo code label are built in
 * the same way as for one-time vouchers.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem
import com.zendemex.localisation.StringProvider

class VoucherPermanentMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
) {

    fun apply(
        item: VoucherItem.Permanent,
        hideVoucherCode: Boolean,
    ): VoucherUiModel.Permanent {
        val discountValue = when (item.voucher.discountType) {
            DiscountType.FIXED -> {
                // Unlike the one-time mapper, an empty SKU list is passed here, so only the prices
                // and the discount settings feed the calculation.
                val discountPrices = voucherDiscountHelper.calculate(
                    item.productPrice,
                    item.shippingPrice,
                    item.voucher.discountSettings,
                    emptyList(),
                    0,
                )
                item.country.formatMoney(
                    discountPrices.discountAmount / 100f,
                    true,
                )
            }

            // The %.0f pattern rounds to a whole number, so 15.0 renders as "15%" and 12.5 as
            // "13%", using the default locale's digits.
            DiscountType.PERCENT -> "%.0f%%".format(item.voucher.discountValue)

            else -> ""
        }

        val boxPrice = boxPriceDiscountsFormatter.format(item.productPrice, item.shippingPrice, stringProvider, item.country)

        return VoucherUiModel.Permanent(
            boxPrice = boxPrice,
            discountValue = stringProvider.getString("discounts.permanent.discountValue", discountValue),
            voucherCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode),
            hideVoucherCode = hideVoucherCode,
        )
    }
}
