/*
 * Describes one box's price as immutable values. The top-level record holds totals, a plan cost,
 * an optional headline coupon cost, extra charges and the coupon list, and nested types model each
 * part. Extras form a sealed hierarchy, so a when over them can cover Addon and Surcharged
 * exhaustively.
 */
package com.zendemex.domain.price.model

/**
 * Price breakdown for one box. Amounts are whole Ints while balance is a Float, so they cannot be
 * mixed without an explicit conversion. The coupons list may be null, which is different from
 * empty.
 */
data class BoxCostsInfo(
    val total: Int,
    val totalBeforeDiscount: Int,
    val totalBeforeBalance: Int,
    val plan: PlanCost,
    val coupon: CouponCost?,
    val shippingAmount: Int,
    val shippingDiscountAmount: Int,
    val premiumShippingAmount: Int,
    val extras: List<ExtraCost>,
    val balance: Float,
    val isAmazonPrimeShipping: Boolean,
    val coupons: List<Coupon>?
) {
    /**
     * Each subclass overrides couponCode and couponMoneyValue and also passes them to this
     * constructor, so the base values and the overriding values match.
     */
    sealed class ExtraCost(
        open val couponCode: String,
        open val couponMoneyValue: Int
    ) {

        data class Addon(
            val addon: BoxContentInfo.Addon?,
            val amount: Int,
            val quantity: Int,
            override val couponCode: String,
            override val couponMoneyValue: Int
        ) : ExtraCost(couponCode, couponMoneyValue)

        /**
         * Like Addon, but it has a free-text reason and a nullable course instead of an add-on.
         */
        data class Surcharged(
            val course: BoxContentInfo.Course?,
            val reason: String,
            val amount: Int,
            val quantity: Int,
            override val couponCode: String,
            override val couponMoneyValue: Int
        ) : ExtraCost(couponCode, couponMoneyValue)
    }

    data class CouponCost(
        val code: String,
        val hasAdditionalVouchers: Boolean,
        val amount: Int
    )

    data class Coupon(
        val couponCode: String,
        val couponMoneyValue: Int,
        val couponType: CouponType,
    )

    /**
     * familyHandle is private, yet it still takes part in equals, hashCode, toString and copy.
     * numberOfServings is a String, unlike the Int counts.
     */
    data class PlanCost(
        private val familyHandle: String,
        val numberOfMeals: Int,
        val numberOfPeople: Int,
        val numberOfServings: String,
        val amount: Int,
        val couponMoneyValue: Int,
        val coupon: Coupon?
    )

    enum class CouponType {
        SUBSCRIPTION,
        PREMIUM,
        MARKET
    }
}
