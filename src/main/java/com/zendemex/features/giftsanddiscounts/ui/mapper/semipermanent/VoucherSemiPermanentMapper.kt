/*
 * Builds the semi-permanent voucher screen model from a domain item: a header box price, a
 * headline discount string, a promo code line and one delivery row per discount rule. The headline
 * comes from SemiPermanentDiscountValueMapper. The delivery rows are built here: each rule's
 * per-SKU value comes from CalculateVoucherDiscountHelper and is formatted according to the
 * discount type and what the rule applies to. A rule's position in the list stands for a delivery,
 * and each row compares that position with the number of discounted boxes already shipped to
 * decide whether it is applied or upcoming.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.features.giftsanddiscounts.ui.mapper.BoxPriceDiscountsFormatter
import com.zendemex.features.giftsanddiscounts.ui.model.DiscountedDeliveryUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel
import com.zendemex.localisation.StringProvider

class VoucherSemiPermanentMapper(
    private val stringProvider: StringProvider,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val discountValueMapper: SemiPermanentDiscountValueMapper,
) {

    fun apply(item: VoucherItem.SemiPermanent): VoucherUiModel.SemiPermanent {
        // The header price uses only the product price, shipping price and country, and does not
        // depend on the voucher.
        val headerBoxPrice = boxPriceDiscountsFormatter.format(
            originalPrice = item.productPrice,
            shippingPrice = item.shippingPrice,
            stringProvider = stringProvider,
            country = item.country,
        )

        val discountValue = discountValueMapper.toDiscountValue(
            voucher = item.voucher,
            shippedDiscountedBoxes = item.shippedDiscountedBoxes,
            deliveryProductSkus = item.deliveryProductSkus,
            productPrice = item.productPrice,
            shippingPrice = item.shippingPrice,
            country = item.country,
        )
        // The voucher code is placed inside a localised template rather than shown on its own.
        val promoCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode)
        val discountSettings = item.voucher.discountSettings
        val discountedDeliveries = mapToDiscountedDeliveryModel(
            country = item.country,
            discountSettings = discountSettings,
            shippedDiscountedBoxes = item.shippedDiscountedBoxes,
            deliveryProductSkus = item.deliveryProductSkus,
        )

        return VoucherUiModel.SemiPermanent(
            boxPrice = headerBoxPrice,
            discountValue = discountValue,
            voucherCode = promoCode,
            discountedDeliveries = discountedDeliveries,
        )
    }

    /**
     * Produces exactly one row per rule, in rule order, so an empty rule list gives no rows;
     * labels start at 1, so the rule at index 0 is labelled with 1.
     */
    private fun mapToDiscountedDeliveryModel(
        country: Country,
        discountSettings: DiscountSettings,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
    ): List<DiscountedDeliveryUiModel> = discountSettings.discountRules.mapIndexed { index, boxRule ->
        val stringRes = stringProvider.getString("discounts.semiPermanent.delivery.index", index + 1)
        val stringValue = getDeliveryDiscountValue(
            boxRule = boxRule,
            country = country,
            discountType = discountSettings.discountType,
            index = index,
            shippedDiscountedBoxes = shippedDiscountedBoxes,
            deliveryProductSkus = deliveryProductSkus,
        )
        // voucherStatus and isApplied use the same test, index < shippedDiscountedBoxes, and must
        // stay in step. With 2 boxes shipped, rows 0 and 1 are applied and row 2 is upcoming.
        DiscountedDeliveryUiModel(
            deliveryName = stringRes,
            discountValue = stringValue,
            voucherStatus = getDeliveryState(index, shippedDiscountedBoxes),
            isApplied = index < shippedDiscountedBoxes,
        )
    }

    private fun getDeliveryDiscountValue(
        boxRule: BoxRule,
        country: Country,
        discountType: DiscountType,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
    ): String {
        return when (boxRule.applicableTo) {
            // BOTH shows the product discount and the free-shipping text on two lines, joined by "
            // +" and a newline.
            DiscountTarget.BOTH -> {
                calculateDeliveryDiscountValue(
                    discountType = discountType,
                    boxRule = boxRule,
                    country = country,
                    index = index,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                    deliveryProductSkus = deliveryProductSkus,
                ) + " +\n" + stringProvider.getString("discounts.freeShipping")
            }

            DiscountTarget.SHIPPING -> {
                // SHIPPING-only rules skip the helper entirely and show only the free-shipping
                // text.
                stringProvider.getString("discounts.freeShipping")
            }

            DiscountTarget.PRODUCT -> {
                calculateDeliveryDiscountValue(
                    discountType = discountType,
                    boxRule = boxRule,
                    country = country,
                    index = index,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                    deliveryProductSkus = deliveryProductSkus,
                )
            }
        }
    }

    private fun calculateDeliveryDiscountValue(
        discountType: DiscountType,
        boxRule: BoxRule,
        country: Country,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>,
    ): String {
        // Passes the rule's index along with the shipped count and SKUs, the same inputs the
        // headline and key mappers use for that rule.
        val discountValue = voucherDiscountHelper.getDiscountValuePerSku(
            boxRule = boxRule,
            index = index,
            shippedDiscountedBoxes = shippedDiscountedBoxes,
            deliveryProductSkus = deliveryProductSkus,
        )
        // As in the headline mapper, PERCENTAGE is formatted as a percent too; values are
        // hundredths, so 2500 shows as "25%".
        val discountFormatted = when (discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                "%.0f%%".format(discountValue / 100.toFloat())
            }

            // Fixed values are also divided by 100 before country.formatMoney, so a value of 500
            // is passed as 5.0.
            DiscountType.FIXED -> {
                country.formatMoney(discountValue / 100.toFloat(), true)
            }
        }
        // Each row's figure is inserted into its own per-delivery template.
        return stringProvider.getString("discounts.semiPermanent.delivery.discountValue", discountFormatted)
    }

    private fun getDeliveryState(index: Int, shippedDiscountedBoxes: Int): String {
        // Chooses only the status key; the text is resolved afterwards through StringProvider.
        val stringKey = when {
            index < shippedDiscountedBoxes -> "discounts.semiPermanent.delivery.applied"
            else -> "discounts.semiPermanent.delivery.upcoming"
        }
        return stringProvider.getString(stringKey)
    }

    companion object
}
