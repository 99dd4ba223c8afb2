/*
 * Discount terms for a voucher. Private fields hold the customer type, product types and lifetime
 * as text. Public ones give the box count, the discount type and the per-box rules.
 */
package com.zendemex.domain.voucher.repository.model

import com.zendemex.domain.subscription.repository.model.DiscountType

data class DiscountSettings(
    private val customerType: String,
    private val productTypes: List<String>,
    private val lifetime: String,
    val boxCount: Int,
    val discountType: DiscountType,
    val discountRules: List<BoxRule>,
) {
    companion object {
        /**
         * One shared default: blank strings, zero boxes, FIXED type and no rules.
         */
        val EMPTY = DiscountSettings("", emptyList(), "", 0, DiscountType.FIXED, emptyList())
    }
}
