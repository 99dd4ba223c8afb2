/*
 * Pairs a course index with a quantity, both defaulting to zero, and compares by both fields.
 * ProductInfo compares lists of these, so this equality decides whether two product entries match.
 */
package com.zendemex.domain.price.model.request

class QuantityPerCourse(
    val index: Int = 0,
    val quantity: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityPerCourse) return false

        if (index != other.index) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuantityPerCourse(index=$index, quantity=$quantity)"
    }

}
