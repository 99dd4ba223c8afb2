/*
 * Sealed coupon display state: EMPTY keeps both amounts at the zero defaults, while FinalPrice
 * passes both given amounts to the base.
 */
package com.zendemex.androidapp.domain.subscription.model

sealed class CouponDisplayInfo(
    val discountAmount: Int = 0,
    val finalPrice: Int = 0,
) {
    object EMPTY : CouponDisplayInfo()
    class FinalPrice(discountAmount: Int, finalPrice: Int) : CouponDisplayInfo(discountAmount, finalPrice)
}
