/*
 * Builds the UI model for a permanent voucher. The displayed discount depends on the discount
 * type: a money amount for fixed, a whole percentage for percent, and an empty string for any
 * other type. That value goes into the permanent discount template, next to the box price line and
 * the promo code.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel
import com.zendemex.localisation.StringProvider

class VoucherPermanentMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
) {
    fun apply(
        item: VoucherItem.Permanent,
    ): VoucherUiModel.Permanent {
        val discountValueToDisplay = when (item.voucher.discountType) {
            DiscountType.FIXED -> {
                // An empty sku list is passed here, unlike the one-time mapper, which passes the
                // delivery's skus.
                val discountAmount = voucherDiscountHelper.calculate(
                    item.productPrice,
                    item.shippingPrice,
                    item.voucher.discountSettings,
                    listOf(),
                    0
                )

                // Converts minor units to major units before formatting, for example 500 to 5.0.
                item.country.formatMoney(
                    discountAmount.discountAmount / 100f,
                    true
                )
            }

            // Rounds to no decimals and appends a literal percent sign, so 15.0 shows as "15%".
            DiscountType.PERCENT -> {
                "%.0f%%".format(item.voucher.discountValue)
            }

            else -> {
                ""
            }
        }
        val discountedBoxPrice = boxPriceDiscountsFormatter.format(
            item.productPrice,
            item.shippingPrice,
            stringProvider,
            item.country
        )

        // Despite its name, this holds the formatted discount text, not a price, and it becomes
        // discountValue in the model.
        val boxPriceWithDiscount = stringProvider.getString(
            "discounts.permanent.discountValue",
            discountValueToDisplay
        )

        val voucherCode = stringProvider.getString(
            "discounts.promoCode",
            item.voucher.voucherCode
        )
        return VoucherUiModel.Permanent(
            boxPrice = discountedBoxPrice,
            discountValue = boxPriceWithDiscount,
            voucherCode = voucherCode,
        )
    }

    companion object
}
