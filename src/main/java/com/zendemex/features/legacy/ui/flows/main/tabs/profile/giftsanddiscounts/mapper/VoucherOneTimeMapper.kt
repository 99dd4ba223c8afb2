/*
 * Maps a one-time voucher to its UI card. The box price line comes from the shared formatter, and
 * the voucher discount helper computes the discount amount, which is formatted in the country's
 * money format. The voucher code is wrapped in a localized promo code label, and the hide flag is
 * passed through unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem
import com.zendemex.localisation.StringProvider

class VoucherOneTimeMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
) {

    fun apply(
        item: VoucherItem.OneTime,
        hideVoucherCode: Boolean,
    ): VoucherUiModel.OneTime {
        val boxPrice = boxPriceDiscountsFormatter.format(item.productPrice, item.shippingPrice, stringProvider, item.country)
        // The helper receives both prices, the voucher's discount settings, this item's delivery
        // product SKUs and a trailing 0, and returns the discount amount in minor units.
        val discountPrices = voucherDiscountHelper.calculate(
            item.productPrice,
            item.shippingPrice,
            item.voucher.discountSettings,
            item.deliveryProductSkus,
            0,
        )
        // Dividing by 100f turns minor units into the major amount before formatting, e.g. 1500
        // becomes 15.0.
        val discountValue = item.country.formatMoney(discountPrices.discountAmount / 100f)
        return VoucherUiModel.OneTime(
            boxPrice = boxPrice,
            discountValue = stringProvider.getString("discounts.oneTime.discountValue", discountValue),
            voucherCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode),
            hideVoucherCode = hideVoucherCode,
        )
    }
}
