/*
 * Builds the UI model for a one-time voucher from three strings: the box price line, the discount
 * value and the promo code. It asks the discount helper for the amount, passing the delivery's
 * product skus.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel
import com.zendemex.localisation.StringProvider

class VoucherOneTimeMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
) {
    fun apply(
        item: VoucherItem.OneTime,
    ): VoucherUiModel.OneTime {
        // Formatted from the unreduced product and shipping prices. The discount is shown
        // separately, in discountValue.
        val discountedBoxPrice = boxPriceDiscountsFormatter.format(
            item.productPrice,
            item.shippingPrice,
            stringProvider,
            item.country
        )
        // The result's discountAmount is in minor units, like the prices, and is divided by 100
        // below before formatting.
        val discountAmount = voucherDiscountHelper.calculate(
            item.productPrice,
            item.shippingPrice,
            item.voucher.discountSettings,
            item.deliveryProductSkus,
            0
        )
        val discountedAmount =
            item.country.formatMoney(discountAmount.discountAmount / 100f)

        val discountValue = stringProvider.getString(
            "discounts.oneTime.discountValue",
            discountedAmount,
        )

        // Wraps the raw voucher code in the localized promo code template.
        val voucherCode = stringProvider.getString(
            "discounts.promoCode",
            item.voucher.voucherCode
        )

        return VoucherUiModel.OneTime(
            boxPrice = discountedBoxPrice,
            discountValue = discountValue,
            voucherCode = voucherCode,
        )
    }

    companion object
}
