/*
 * Builds the analytics event model for the manage-week screen from a subscription, its credit
 * balance and a price calculation. apply first sums product prices into standard, add-on and
 * premium spend, then asks the private helpers for 0/1 flags and voucher types and values. The
 * add-on and premium helpers share filters that drop products whose coupon code is "credit". The
 * flags are then combined into the event action, which picks the event name.
 */
package com.zendemex.domain.discount.discountevent

import com.zendemex.domain.discount.model.DiscountGaEventModel
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.SurchargeReason
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.domain.subscription.repository.model.VoucherType

class DiscountGAEventMapper {
    fun apply(
        subscription: Subscription,
        helloCredits: Float,
        calculation: CalculationInfo
    ): DiscountGaEventModel {
        // Products with no charges count as standard box items; sumOf has no Float overload, so
        // unit prices are summed as Double and narrowed back to Float.
        val standardPrice =
            calculation.calculatedProducts.filter { it.charges.isEmpty() }.sumOf { standardProduct -> standardProduct.unitPrice.toDouble() }
                .toFloat()
        val shippingPrice = calculation.shippingAmount
        // These spend totals still include products whose coupon code is "credit", and a product
        // carrying both ADDON and PREMIUM charges is counted in both totals.
        val addonPrice = calculation.calculatedProducts.filter { product ->
            product.charges.map { it.reason }.contains(SurchargeReason.ADDON)
        }.sumOf { product ->
            product.unitPrice.toDouble()
        }.toFloat()

        val premiumPrice = calculation.calculatedProducts.filter { product ->
            product.charges.map { it.reason }.contains(SurchargeReason.PREMIUM)
        }.sumOf { product ->
            product.unitPrice.toDouble()
        }.toFloat()

        // Each flag below is 1 or 0 and is both stored in the model and fed to getGaEventAction.
        val hasVoucherValue = getHasVoucherValue(subscription)
        val voucherType = getVoucherType(subscription.voucherInfo)
        val discountType = getDiscountType(subscription.voucherInfo)
        val voucherValue = subscription.voucherInfo.discountValue
        val hasShippingVoucher = getHasShippingVoucher(calculation)
        val shippingDiscountValue = calculation.shippingDiscountAmount
        val hasAddonVoucher = getHasAddonVoucher(calculation)
        val addonVoucherType = getAddonVoucherType(calculation)
        val addonVoucherValue = getAddonVoucherValue(calculation)
        val hasPremiumVoucher = getHasPremiumVoucher(calculation)
        val premiumVoucherType = getPremiumVoucherType(calculation)
        val premiumVoucherValue = getPremiumVoucherValue(calculation)
        val hasCreditValue = getHasCreditValue(helloCredits)
        val productType = subscription.productType.handle
        val gaEventAction = getGaEventAction(
            hasVoucher = hasVoucherValue,
            hasShippingVoucher = hasShippingVoucher,
            hasAddonDiscount = hasAddonVoucher,
            hasPremiumDiscount = hasPremiumVoucher,
            hasCredit = hasCreditValue
        )
        // Example: no box voucher, zero shipping discount, no add-on or premium products left
        // after the credit filter, and zero credits give action 0 and the False name; any one flag
        // set gives the True name.
        val gaEventLabel = if (gaEventAction == 1) {
            "ManageWeek_BenefitsAvailableTrue"
        } else {
            "ManageWeek_BenefitsAvailableFalse"
        }

        return DiscountGaEventModel(
            sku = productType,
            fullBoxPrice = standardPrice,
            finalShippingPrice = shippingPrice,
            totalAddonsSpend = addonPrice,
            totalPremiumSpend = premiumPrice,
            hasBoxVoucher = hasVoucherValue,
            boxVoucherType = voucherType,
            boxVoucherValueType = discountType,
            boxVoucherValue = voucherValue,
            hasShippingVoucher = hasShippingVoucher,
            shippingAmountOff = shippingDiscountValue,
            hasAddonVoucher = hasAddonVoucher,
            addonVoucherType = addonVoucherType,
            addonVoucherValue = addonVoucherValue,
            hasPremiumVoucher = hasPremiumVoucher,
            premiumVoucherType = premiumVoucherType,
            premiumVoucherValue = premiumVoucherValue,
            hasCredit = hasCreditValue,
            creditBalance = helloCredits,
            gaEventAction = gaEventAction,
            eventName = gaEventLabel
        )
    }

    /**
     * Any voucher info other than the EMPTY marker counts as a box voucher, whatever its discount
     * value.
     */
    private fun getHasVoucherValue(subscription: Subscription) =
        if (subscription.voucherInfo != VoucherInfo.EMPTY) 1 else 0

    /**
     * Only a strictly positive shipping discount sets the flag; zero or a negative amount yields
     * 0.
     */
    private fun getHasShippingVoucher(calculation: CalculationInfo): Int {
        val calculatedShippingValue = calculation.shippingDiscountAmount
        return if (calculatedShippingValue > 0f) 1 else 0
    }

    /**
     * The flag reflects only whether such add-on products exist, not whether their coupon percent
     * or money value is above zero.
     */
    private fun getHasAddonVoucher(calculation: CalculationInfo): Int {
        return if (getAddonProducts(calculation).isEmpty()) 0 else 1
    }

    /**
     * Percent wins over fixed: percents of 10 and 5 give "percent" even if money values are set
     * too. Only when percents sum to zero does a positive money sum give "fixed", and with both
     * zero the type is an empty string.
     */
    private fun getAddonVoucherType(calculation: CalculationInfo): String {
        val couponPercents = getAddonProducts(calculation).sumOf { it.couponPercent.toDouble() }
        val couponMoneyValue = getAddonProducts(calculation).sumOf { it.couponMoneyValue.toDouble() }

        return when {
            couponPercents > 0.00 -> "percent"
            couponMoneyValue > 0.00 -> "fixed"
            else -> ""
        }
    }

    /**
     * Uses the same precedence as getAddonVoucherType so type and value agree. Percents summing to
     * 15 give 15f, otherwise a money sum such as 3.5 gives 3.5f, else 0f.
     */
    private fun getAddonVoucherValue(calculation: CalculationInfo): Float {
        val couponPercents = getAddonProducts(calculation).sumOf { it.couponPercent.toDouble() }
        val couponMoneyValue = getAddonProducts(calculation).sumOf { it.couponMoneyValue.toDouble() }

        return when {
            couponPercents > 0.00 -> couponPercents.toFloat()
            couponMoneyValue > 0.00 -> couponMoneyValue.toFloat()
            else -> 0.00f
        }
    }

    /**
     * Same existence-only rule as getHasAddonVoucher, applied to premium-charged products.
     */
    private fun getHasPremiumVoucher(calculation: CalculationInfo): Int {
        return if (getPremiumProducts(calculation).isEmpty()) 0 else 1
    }

    /**
     * Mirrors the add-on rule for premium products: percent before fixed, and an empty string when
     * both sums are zero.
     */
    private fun getPremiumVoucherType(calculation: CalculationInfo): String {
        val couponPercents = getPremiumProducts(calculation).sumOf { it.couponPercent.toDouble() }
        val couponMoneyValue = getPremiumProducts(calculation).sumOf { it.couponMoneyValue.toDouble() }

        return when {
            couponPercents > 0.00 -> "percent"
            couponMoneyValue > 0.00 -> "fixed"
            else -> ""
        }
    }

    private fun getPremiumVoucherValue(calculation: CalculationInfo): Float {
        val couponPercents = getPremiumProducts(calculation).sumOf { it.couponPercent.toDouble() }
        val couponMoneyValue = getPremiumProducts(calculation).sumOf { it.couponMoneyValue.toDouble() }

        return when {
            couponPercents > 0.00 -> couponPercents.toFloat()
            couponMoneyValue > 0.00 -> couponMoneyValue.toFloat()
            else -> 0.00f
        }
    }

    private fun getVoucherType(voucherInfo: VoucherInfo): String {
        return if (voucherInfo == VoucherInfo.EMPTY) {
            ""
        } else {
            // The when has no else branch, so adding a VoucherType constant fails compilation here
            // until it is mapped.
            when (voucherInfo.voucherType) {
                VoucherType.PERMANENT -> "perm"
                VoucherType.ONE_TIME -> "oneTime"
                VoucherType.SEMI_PERMANENT -> "mwd"
            }
        }
    }

    private fun getDiscountType(voucherInfo: VoucherInfo): String {
        return if (voucherInfo == VoucherInfo.EMPTY) {
            ""
        } else {
            // Uses the enum constant's name in lower case, so renaming a DiscountType constant
            // changes the reported string.
            voucherInfo.discountType.name.lowercase()
        }
    }

    /**
     * Keeps products charged as add-ons and drops those whose coupon code is "credit", so those
     * items never count as add-on vouchers.
     */
    private fun getAddonProducts(calculation: CalculationInfo): List<CalculatedProduct> {
        return calculation.calculatedProducts.filter { product ->
            product.charges.map { it.reason }.contains(ADDONS)
        }.filter { product ->
            product.couponCode != "credit"
        }
    }

    private fun getPremiumProducts(calculation: CalculationInfo): List<CalculatedProduct> {
        return calculation.calculatedProducts.filter { product ->
            product.charges.map { it.reason }.contains(PREMIUM)
        }.filter { product ->
            product.couponCode != "credit"
        }
    }

    /**
     * Aliases used only by the two product filters; apply refers to the same SurchargeReason
     * constants directly.
     */
    companion object {
        private val ADDONS = SurchargeReason.ADDON
        private val PREMIUM = SurchargeReason.PREMIUM
    }

    /**
     * Returns 1 when any of the five flags equals 1, else 0; apply uses the result to choose the
     * event name.
     */
    private fun getGaEventAction(
        hasVoucher: Int,
        hasShippingVoucher: Int,
        hasAddonDiscount: Int,
        hasPremiumDiscount: Int,
        hasCredit: Int
    ) = if (hasVoucher == 1 ||
        hasShippingVoucher == 1 ||
        hasAddonDiscount == 1 ||
        hasPremiumDiscount == 1 ||
        hasCredit == 1
    ) {
        1
    } else {
        0
    }

    /**
     * Zero or negative balances count as no credit.
     */
    private fun getHasCreditValue(helloCredits: Float): Int {
        return if (helloCredits > 0) 1 else 0
    }
}
