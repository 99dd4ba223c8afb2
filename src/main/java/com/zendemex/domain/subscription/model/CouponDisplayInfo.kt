/*
 * Models how a coupon discount is shown: EMPTY carries no discount, and FinalPrice carries a given
 * amount.
 */
package com.zendemex.domain.subscription.model

sealed class CouponDisplayInfo(val discountAmount: Int = 0, planExpectedDiscountAmount: Int = 0) {
    object EMPTY : CouponDisplayInfo(discountAmount = 0)
    class FinalPrice(discountAmount: Int, planExpectedDiscountAmount: Int) :
        CouponDisplayInfo(discountAmount, planExpectedDiscountAmount)
}
