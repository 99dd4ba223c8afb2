/*
 * Holds a box's subtotal, shipping and grand total as floats that default to 0. Only grandTotal
 * can be read from outside, but equality and hashing use all three.
 */
package com.zendemex.domain.payment.repository.model

class BoxPrice(
    private val subTotal: Float = 0F,
    private val shippingAmount: Float = 0F,
    val grandTotal: Float = 0F
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxPrice) return false

        // compareTo is used instead of != so that NaN counts as equal to NaN and 0.0 differs from
        // -0.0. This matches Float.hashCode and keeps equal prices hashing the same.
        if (subTotal.compareTo(other.subTotal) != 0) return false
        if (shippingAmount.compareTo(other.shippingAmount) != 0) return false
        if (grandTotal.compareTo(other.grandTotal) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subTotal.hashCode()
        result = 31 * result + shippingAmount.hashCode()
        result = 31 * result + grandTotal.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxPrice(subTotal=$subTotal, shippingAmount=$shippingAmount, grandTotal=$grandTotal)"
    }
}
