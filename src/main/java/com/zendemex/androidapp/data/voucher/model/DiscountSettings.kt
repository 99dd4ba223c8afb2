/*
 * Groups a voucher's per-box discount rules with the box count and discount type, plus three
 * descriptive fields kept private. Equality and hashing include all six fields, and the list
 * fields compare element by element through BoxRule.equals.
 */
package com.zendemex.androidapp.data.voucher.model

class DiscountSettings(
    private val customerType: String,
    private val productTypes: List<String>,
    private val lifetime: String,
    val boxCount: Int,
    val discountType: DiscountType,
    val discountRules: List<BoxRule>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountSettings) return false

        return customerType == other.customerType &&
                productTypes == other.productTypes &&
                lifetime == other.lifetime &&
                boxCount == other.boxCount &&
                discountType == other.discountType &&
                discountRules == other.discountRules
    }

    override fun hashCode(): Int {
        var result = customerType.hashCode()
        // List hashing and equality depend on order. The same rules in a different order give a
        // different hash, and the two settings are unequal.
        result = 31 * result + productTypes.hashCode()
        result = 31 * result + lifetime.hashCode()
        result = 31 * result + boxCount.hashCode()
        result = 31 * result + discountType.hashCode()
        result = 31 * result + discountRules.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscountSettings(customerType=$customerType, productTypes=$productTypes, lifetime=$lifetime, boxCount=$boxCount, discountType=$discountType, discountRules=$discountRules)"
    }

    companion object {
        /**
         * Shared default used by Voucher when no settings are given: zero boxes, no rules, FIXED
         * type and empty strings. Another instance built with the same values also equals it by
         * value.
         */
        val EMPTY =
            DiscountSettings(
                customerType = "",
                productTypes = emptyList(),
                lifetime = "",
                boxCount = 0,
                discountType = DiscountType.FIXED,
                discountRules = emptyList()
            )
    }
}
