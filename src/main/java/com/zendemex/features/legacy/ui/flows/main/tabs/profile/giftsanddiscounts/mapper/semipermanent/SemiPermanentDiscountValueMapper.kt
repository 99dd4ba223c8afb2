/*
 * Builds the headline text for a semi-permanent voucher. formatDiscountValue turns the voucher
 * into a percentage or money string, and the key mapper picks the template. The string provider
 * then fills that template with the value and the count of discounted boxes still to come. The
 * per-rule values come from the same helper call the key mapper makes, so both see the same
 * numbers.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.localisation.StringProvider

class SemiPermanentDiscountValueMapper(
    private val stringProvider: StringProvider,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val semiPermanentDiscountKeyMapper: SemiPermanentDiscountKeyMapper
) {

    fun toDiscountValue(
        voucher: Voucher,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
        productPrice: Int,
        shippingPrice: Int,
        country: Country
    ): String {
        val discountSettings = voucher.discountSettings
        val discountValue = formatDiscountValue(
            productPrice,
            shippingPrice,
            voucher,
            country,
            shippedDiscountedBoxes,
            deliveryProductSkus
        )

        return stringProvider.getString(
            semiPermanentDiscountKeyMapper.getKey(discountSettings, shippedDiscountedBoxes, deliveryProductSkus),
            discountValue,
            discountSettings.boxCount - shippedDiscountedBoxes
        )
    }

    private fun formatDiscountValue(
        productPrice: Int,
        shippingPrice: Int,
        voucher: Voucher,
        country: Country,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ): String {
        return when (voucher.discountSettings.discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                val discountAmounts =
                    voucher.discountSettings.discountRules.mapIndexed { index, rule ->
                        calculateVoucherDiscountHelper.getDiscountValuePerSku(
                            rule,
                            index,
                            shippedDiscountedBoxes,
                            deliveryProductSkus
                        )
                    }

                // Percent vouchers show the largest rule value divided by 100 and rounded to a
                // whole percent, so 2500 becomes "25%". With no rules, maxOrNull is null and the
                // text is empty.
                discountAmounts.maxOrNull()?.let { "%.0f%%".format(it / 100F) } ?: ""
            }

            // Fixed vouchers show the helper's total discountAmount, divided by 100 before
            // formatMoney, so 500 is passed as 5.0.
            DiscountType.FIXED ->
                calculateVoucherDiscountHelper.calculate(
                    productPrice,
                    shippingPrice,
                    voucher.discountSettings,
                    deliveryProductSkus,
                    shippedDiscountedBoxes
                ).discountAmount.let { countryData -> country.formatMoney(countryData.toFloat() / 100F, true) }

            else -> ""
        }
    }
}
