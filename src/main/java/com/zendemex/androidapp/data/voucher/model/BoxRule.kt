/*
 * Describes the discount for one box, found by its index, and whether it targets products,
 * shipping or both. Value equality and hashing cover all three fields.
 */
package com.zendemex.androidapp.data.voucher.model

class BoxRule(
    val boxIndex: Int,
    val applicableTo: DiscountTarget,
    val discountValue: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxRule) return false

        // The float is compared through compareTo so that equality agrees with Float.hashCode for
        // NaN and signed zero.
        return boxIndex == other.boxIndex &&
                applicableTo == other.applicableTo &&
                discountValue.compareTo(other.discountValue) == 0
    }

    override fun hashCode(): Int {
        var result = boxIndex.hashCode()
        result = 31 * result + applicableTo.hashCode()
        result = 31 * result + discountValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxRule(boxIndex=$boxIndex, applicableTo=$applicableTo, discountValue=$discountValue)"
    }
}
