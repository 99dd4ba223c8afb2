/*
 * Pairs a sku with a Float unit price and compares them by value.
 */
package com.zendemex.domain.subscription.repository.model

class BaseProductInfo(
        val sku: String,
        val unitPrice: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseProductInfo) return false

        if (sku != other.sku) return false
        // Using compareTo rather than != makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Float.hashCode below.
        if (unitPrice.compareTo(other.unitPrice) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + unitPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseProductInfo(sku=$sku, unitPrice=$unitPrice)"
    }
}
