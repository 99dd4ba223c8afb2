/*
 * A voucher code with its campaign and discount settings; private isActive still counts in equals.
 */
package com.zendemex.domain.voucher.repository.model

data class AdditionalVoucher(
    val code: String,
    private val isActive: Boolean,
    val campaign: Campaign,
    val discountSettings: DiscountSettings,
)
