/*
 * Maps a one-time voucher to its display model. apply formats the box price with
 * BoxPriceDiscountsFormatter and gets the discount amount from CalculateVoucherDiscountHelper for
 * the same product and shipping prices and the voucher's discount settings. It then fills the
 * discount and promo-code templates.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.i18n.StringProvider

class VoucherOneTimeMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter
) {

    fun apply(item: VoucherUiModelMapper.Params): VoucherUiModel.OneTime {
        val boxPrice = boxPriceDiscountsFormatter.format(
            productPrice = item.productPrice,
            shippingPrice = item.shippingPrice,
            stringProvider = stringProvider,
            country = item.country
        )
        val prices = voucherDiscountHelper.calculate(
            item.productPrice,
            item.shippingPrice,
            item.voucher.discountSettings
        )
        // discountAmount is in hundredths like the input prices, so 500 is formatted as 5.0 before
        // it fills the template.
        val discountValue = item.country.formatMoney(prices.discountAmount / 100f)
        return VoucherUiModel.OneTime(
            boxPrice = boxPrice,
            discountValue = stringProvider.getString("discounts.oneTime.discountValue", discountValue),
            promoCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode)
        )
    }
}
