/*
 * Maps a permanent voucher to its display model. The discount text depends on the voucher's
 * discount type: PERCENT prints the voucher's own value as a percentage, and FIXED asks
 * CalculateVoucherDiscountHelper for the amount at the given product and shipping prices. The box
 * price goes through the shared BoxPriceDiscountsFormatter, so it reads the same as for the other
 * voucher types.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.i18n.StringProvider

class VoucherPermanentMapper(
    private val stringProvider: StringProvider,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter
) {

    fun apply(item: VoucherUiModelMapper.Params): VoucherUiModel.Permanent {
        // PERCENT and FIXED get their own text; every other type fills the template with an empty
        // string.
        val discountValue = when (item.voucher.discountType) {
            DiscountType.PERCENT -> getDiscountValueForPercentDiscountType(item.voucher.discountValue)
            DiscountType.FIXED -> getDiscountValueForFixedDiscountType(
                item.productPrice,
                item.shippingPrice,
                item.voucher,
                item.country
            )
            else -> ""
        }
        return VoucherUiModel.Permanent(
            boxPrice = getBoxPriceString(item.productPrice, item.shippingPrice, item.country),
            discountValue = stringProvider.getString("discounts.permanent.discountValue", discountValue),
            voucherCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode)
        )
    }

    private fun getDiscountValueForFixedDiscountType(
        productPrice: Int,
        shippingPrice: Int,
        voucher: Voucher,
        country: Country
    ): String {
        val prices = voucherDiscountHelper.calculate(
            productPrice,
            shippingPrice,
            voucher.discountSettings
        )
        // discountAmount is in hundredths, so 1000 is formatted as 10.0, with true passed as
        // formatMoney's second argument.
        return country.formatMoney(prices.discountAmount / 100f, true)
    }

    private fun getDiscountValueForPercentDiscountType(voucherDiscountValue: Float): String {
        // The value is not scaled here: 15.0 prints as "15%", and %.0f rounds to a whole number.
        return String.format("%.0f%%", voucherDiscountValue)
    }

    private fun getBoxPriceString(productPrice: Int, shippingPrice: Int, country: Country): String {
        return boxPriceDiscountsFormatter.format(
            productPrice = productPrice,
            shippingPrice = shippingPrice,
            stringProvider = stringProvider,
            country = country
        )
    }
}
