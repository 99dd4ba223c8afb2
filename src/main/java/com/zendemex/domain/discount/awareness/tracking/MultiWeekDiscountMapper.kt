/*
 * Builds a MultiWeekDiscount snapshot from a subscription, its voucher, a price calculation and
 * the country. Each voucher discount rule is paired with a value from
 * CalculateVoucherDiscountHelper. That value is computed from the rule, its list position, the
 * count of already shipped discounted boxes and the discounted deliveries. The other fields are
 * copied from the calculation info and the subscription.
 */
package com.zendemex.domain.discount.awareness.tracking

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.Voucher

class MultiWeekDiscountMapper(
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper
) {

    fun apply(item: Params): MultiWeekDiscount = MultiWeekDiscount(
        discountType = item.voucher.discountType,
        discounts = item.voucher.discountSettings.discountRules.mapIndexed { index, boxRule ->
            val discountValue = calculateVoucherDiscountHelper.getDiscountValuePerSku(
                boxRule = boxRule,
                index = index,
                shippedDiscountedBoxes = item.subscription.voucherInfo.shippedDiscountedBoxes,
                deliveryProductSkus = item.discountedDeliveries
            )
            // The pair is keyed by the rule's own boxIndex, but the list keeps the rules' order,
            // so readers that index discounts by position depend on that order.
            boxRule.boxIndex to discountValue
        },
        amountOfDelivered = item.subscription.voucherInfo.shippedDiscountedBoxes,
        mealsPrice = item.calculationInfo.grandTotal,
        shippingCostOriginal = item.calculationInfo.shippingAmount,
        shippingCostDiscounted = item.calculationInfo.shippingAmount - item.calculationInfo.shippingDiscountAmount,
        calculatedDiscount = item.calculationInfo.discountAmount,
        boxPrice = item.subscription.product.unitPrice,
        country = item.country
    )

    data class Params(
        val subscription: Subscription,
        val voucher: Voucher,
        val calculationInfo: CalculationInfo,
        val country: Country,
        val discountedDeliveries: List<Pair<String, String>>
    )
}
