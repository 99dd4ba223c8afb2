/*
 * Holds one voucher's code, validity flag, discount details, usage limits, date strings and
 * channel as an immutable data class, with one shared empty instance.
 */
package com.zendemex.domain.voucher.repository.model

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.VoucherType

/**
 * The two limits and validFrom are private, so code outside the class cannot read them, though
 * equals, copy and toString still cover them.
 */
data class Voucher(
    val voucherCode: String,
    val isValid: Boolean,
    val discountType: DiscountType,
    val discountValue: Float,
    val voucherType: VoucherType,
    private val repetitionLimit: Int,
    private val limitPerSubscription: Int,
    val discountSettings: DiscountSettings,
    val validTo: String,
    private val validFrom: String,
    val channel: String
) {
    companion object {
        /**
         * Blank strings, zero limits and isValid false.
         */
        val EMPTY = Voucher(
            "",
            false,
            DiscountType.FIXED,
            0F,
            VoucherType.PERMANENT,
            0,
            0,
            DiscountSettings.EMPTY,
            "",
            "",
            ""
        )
    }
}
