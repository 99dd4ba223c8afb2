/*
 * Holds the result of a price calculation: coupon code, float money totals and a per-product
 * breakdown, all defaulting to zero or empty.
 */
package com.zendemex.domain.price.model

data class CalculationInfo(
    val couponCode: String = "",
    val grandTotal: Float = 0f,
    val subTotal: Float = 0f,
    val shippingAmount: Float = 0f,
    val shippingDiscountAmount: Float = 0f,
    val premiumShippingAmount: Float = 0f,
    val standardShippingAmount: Float = 0f,
    val standardShippingDiscountAmount: Float = 0f,
    val discountAmount: Float = 0f,
    val taxAmount: Float = 0f,
    val calculatedProducts: List<CalculatedProduct> = emptyList(),
) {
    companion object {
        /**
         * Shared all-default instance, equal by value to any other all-default one because this is
         * a data class.
         */
        val EMPTY = CalculationInfo()
    }
}
