/*
 * Builds the localised headline text for a semi-permanent voucher. toDiscountValue formats a
 * discount figure and asks SemiPermanentDiscountKeyMapper for the matching key. It then passes
 * both, together with the number of discounted boxes still to come, to StringProvider. The
 * formatter and the key mapper both compute per-rule values through CalculateVoucherDiscountHelper
 * with the same shipped-box and SKU inputs, so the key and the figure come from the same rule
 * values.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.localisation.StringProvider

class SemiPermanentDiscountValueMapper(
    private val stringProvider: StringProvider,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val semiPermanentDiscountKeyMapper: SemiPermanentDiscountKeyMapper,
) {

    fun toDiscountValue(
        voucher: Voucher,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
        productPrice: Int,
        shippingPrice: Int,
        country: Country,
    ): String {
        val discountSettings = voucher.discountSettings
        val discountValue = formatDiscountValue(
            originalPrice = productPrice,
            shippingPrice = shippingPrice,
            country = country,
            voucher = voucher,
            shippedDiscountedBoxes = shippedDiscountedBoxes,
            deliveryProductSkus = deliveryProductSkus,
        )
        val discountKey = semiPermanentDiscountKeyMapper.getKey(
            discountSettings = discountSettings,
            shippedDiscountedBoxes = shippedDiscountedBoxes,
            deliveryProductSkus = deliveryProductSkus,
        )
        // The last argument is the number of boxes still to be discounted: a boxCount of 4 with 1
        // box shipped gives 3.
        return stringProvider.getString(
            discountKey,
            discountValue,
            discountSettings.boxCount - shippedDiscountedBoxes,
        )
    }

    /**
     * Formats only the discount figure; the wording around it comes from the key.
     */
    private fun formatDiscountValue(
        originalPrice: Int,
        shippingPrice: Int,
        voucher: Voucher,
        country: Country,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
    ): String {
        val discountSettings = voucher.discountSettings
        return when (discountSettings.discountType) {
            // Percent types show the largest per-rule value, so rules worth 1000 and 2500 display
            // as "25%". An empty rule list makes maxOrNull return null, which gives an empty
            // string.
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                discountSettings.discountRules
                    .mapIndexed { index, discountRule ->
                        calculateVoucherDiscountHelper.getDiscountValuePerSku(
                            boxRule = discountRule,
                            index = index,
                            shippedDiscountedBoxes = shippedDiscountedBoxes,
                            deliveryProductSkus = deliveryProductSkus,
                        )
                    }
                    .maxOrNull()
                    ?.let { discount ->
                        "%.0f%%".format(discount / 100.toFloat())
                    } ?: ""
            }

            // Fixed types show the discountAmount computed by the helper, divided by 100 before
            // formatMoney, so an amount of 550 is passed as 5.5.
            DiscountType.FIXED -> {
                country.formatMoney(
                    calculateVoucherDiscountHelper.calculate(
                        originalPrice = originalPrice,
                        shippingPrice = shippingPrice,
                        discountSettings = voucher.discountSettings,
                        deliveryProductSkus = deliveryProductSkus,
                        shippedDiscountedBoxes = shippedDiscountedBoxes,
                    ).discountAmount / 100.toFloat(),
                    true,
                )
            }

            else -> ""
        }
    }

    private companion object
}
