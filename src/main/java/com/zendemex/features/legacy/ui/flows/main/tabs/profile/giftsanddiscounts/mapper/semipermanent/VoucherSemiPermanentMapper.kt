/*
 * Builds the semi-permanent voucher card from the formatted box price, the headline from
 * SemiPermanentDiscountValueMapper, a labelled voucher code and one delivery row per discount
 * rule. Each row is built by mapToDiscountedDeliveryModel. It asks getDeliveryDiscountValue for
 * the rule's text, which calls calculateDeliveryDiscountValue for product discounts, and asks
 * getDeliveryState for the row's status. Each rule's position in the list, compared with
 * shippedDiscountedBoxes, decides which rows count as already applied. The class keeps no state
 * beyond its injected collaborators.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountedDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.BoxPriceDiscountsFormatter
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem
import com.zendemex.localisation.StringProvider
import com.zendemex.domain.voucher.repository.model.BoxRule

class VoucherSemiPermanentMapper(
    private val stringProvider: StringProvider,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val discountValueMapper: SemiPermanentDiscountValueMapper
) {

    /**
     * The price and the headline are both computed from the same item prices and country, and
     * isSelected only decides whether the voucher code is hidden.
     */
    fun apply(
        item: VoucherItem.SemiPermanent,
        isSelected: Boolean
    ): VoucherUiModel.SemiPermanent {
        val price = boxPriceDiscountsFormatter.format(
            item.productPrice,
            item.shippingPrice,
            stringProvider,
            item.country
        )
        val discountValue = discountValueMapper.toDiscountValue(
            item.voucher,
            item.shippedDiscountedBoxes,
            item.deliveryProductSkus,
            item.productPrice,
            item.shippingPrice,
            item.country
        )

        // The discountValue field holds the localised discount text from the value
        // mapper, not a raw count.
        return VoucherUiModel.SemiPermanent(
            boxPrice = price,
            discountValue = discountValue,
            voucherCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode),
            discountedDeliveries = mapToDiscountedDeliveryModel(
                country = item.country,
                discountSettings = item.voucher.discountSettings,
                shippedDiscountedBoxes = item.shippedDiscountedBoxes,
                deliveryProductSkus = item.deliveryProductSkus
            ),
            hideVoucherCode = isSelected
        )
    }

    /**
     * Rows follow the order of discountRules, and labels are 1-based, so the first rule reads as
     * delivery 1. With 4 rules and 2 boxes shipped, rows 1 and 2 are applied and rows 3 and 4 are
     * upcoming.
     */
    private fun mapToDiscountedDeliveryModel(
        country: Country,
        discountSettings: DiscountSettings,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ): List<DiscountedDeliveryUiModel> {
        return discountSettings.discountRules.mapIndexed { index, rule ->

            DiscountedDeliveryUiModel(
                deliveryName = stringProvider.getString("discounts.semiPermanent.delivery.index", index + 1),
                discountValue = getDeliveryDiscountValue(
                    rule = rule,
                    country = country,
                    discountType = discountSettings.discountType,
                    index = index,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                    deliveryProductSkus = deliveryProductSkus
                ),
                voucherStatus = getDeliveryState(index, shippedDiscountedBoxes),
                isApplied = index < shippedDiscountedBoxes
            )
        }
    }

    /**
     * Chooses the row text by what the rule applies to. Shipping-only rules skip the helper
     * entirely and just show the free-shipping string.
     */
    private fun getDeliveryDiscountValue(
        rule: BoxRule,
        country: Country,
        discountType: DiscountType,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ) = when (rule.applicableTo) {
        DiscountTarget.PRODUCT -> calculateDeliveryDiscountValue(
            discountType,
            rule,
            country,
            index,
            shippedDiscountedBoxes,
            deliveryProductSkus
        )

        // The product discount and free shipping are joined with " +" and a line break, so the row
        // shows the product amount above the free-shipping text.
        DiscountTarget.BOTH -> calculateDeliveryDiscountValue(
            discountType,
            rule,
            country,
            index,
            shippedDiscountedBoxes,
            deliveryProductSkus
        ) + " +\n" + stringProvider.getString("discounts.freeShipping")

        DiscountTarget.SHIPPING -> stringProvider.getString("discounts.freeShipping")
    }

    /**
     * Gets this rule's value from the helper using the rule's index, the shipped count and the
     * SKUs. It then formats that value by discount type and wraps it in the per-delivery discount
     * template.
     */
    private fun calculateDeliveryDiscountValue(
        discountType: DiscountType,
        rule: BoxRule,
        country: Country,
        index: Int,
        shippedDiscountedBoxes: Int,
        deliveryProductSkus: List<Pair<String, String>>
    ): String {
        val individualDiscounts = voucherDiscountHelper
            .getDiscountValuePerSku(
                rule,
                index,
                shippedDiscountedBoxes,
                deliveryProductSkus
            )
        val discountValue = when (discountType) {
            // PERCENT and PERCENTAGE are formatted the same way: the value is divided by 100 and
            // shown as a whole percent.
            DiscountType.PERCENT -> "%.0f%%".format(individualDiscounts / 100)

            // Fixed amounts are divided by 100 before formatMoney, so 750 is passed as 7.5 for the
            // row's country.
            DiscountType.FIXED -> country.formatMoney(individualDiscounts.toFloat() / 100F, true)

            DiscountType.PERCENTAGE -> "%.0f%%".format(individualDiscounts / 100)
        }

        return stringProvider.getString(
            "discounts.semiPermanent.delivery.discountValue",
            discountValue
        )
    }

    /**
     * Indices below the shipped count are applied. The rest are upcoming, which includes every row
     * when nothing has shipped.
     */
    private fun getDeliveryState(index: Int, shippedDiscountedBoxes: Int) = when {
        index < shippedDiscountedBoxes ->
            stringProvider.getString("discounts.semiPermanent.delivery.applied")

        else -> stringProvider.getString("discounts.semiPermanent.delivery.upcoming")
    }

    companion object
}
