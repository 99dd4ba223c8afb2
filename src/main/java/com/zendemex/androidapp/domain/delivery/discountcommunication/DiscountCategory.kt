/*
 * A closed set of discount kinds for a delivery: Voucher, Credit, or None, which the status use
 * case returns as its fallback. Voucher and Credit are data classes, so they compare by value.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

sealed class DiscountCategory {
    data class Voucher(
        val voucherCode: String,
        val discount: Float,
        val validTo: String?,
        val grandTotal: Float,
        val isMWD: Boolean = false
    ) : DiscountCategory()

    data class Credit(
        val voucherCode: String,
        val discountWithoutShipping: Float,
        val discount: Float,
        val grandTotal: Float,
        val totalCredit: Float
    ) : DiscountCategory()

    object None : DiscountCategory()
}
