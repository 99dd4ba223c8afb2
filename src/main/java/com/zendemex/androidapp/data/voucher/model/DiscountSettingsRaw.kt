/*
 * Raw discount settings, with an EMPTY instance in the companion.
 */
package com.zendemex.androidapp.data.voucher.model

data class DiscountSettingsRaw(
    val customerType: String,
    val productTypes: List<String>,
    val lifetime: String,
    val boxCount: Int,
    val discountType: DiscountTypeRaw,
    val discountRules: List<BoxRuleRaw>
) {
    companion object {
        /**
         * Zero boxes, the FIXED type and no rules, so mapping it gives settings with no box rules.
         */
        val EMPTY = DiscountSettingsRaw(
            "",
            listOf(),
            "",
            0,
            DiscountTypeRaw.FIXED,
            listOf()
        )
    }
}
