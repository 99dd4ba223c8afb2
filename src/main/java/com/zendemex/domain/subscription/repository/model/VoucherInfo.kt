/*
 * Describes a voucher on a subscription: discount amount and kind, validity end, voucher type and
 * per-subscription limit.
 */
package com.zendemex.domain.subscription.repository.model

data class VoucherInfo(
    val discountValue: Float,
    val discountType: DiscountType,
    val shippedDiscountedBoxes: Int,
    val validTo: String,
    val voucherType: VoucherType,
    val limitPerSubscription: Int,
) {
    companion object {
        /**
         * Placeholder with zero discount and limit, a FIXED one-time type and a blank validity
         * string.
         */
        val EMPTY = VoucherInfo(
            discountValue = 0F,
            discountType = DiscountType.FIXED,
            shippedDiscountedBoxes = 0,
            validTo = "",
            voucherType = VoucherType.ONE_TIME,
            limitPerSubscription = 0,
        )
    }
}
