/*
 * Groups ProductType entries under one handle. Two instances are equal only when the handles match
 * and products holds equal items in the same order.
 */
package com.zendemex.domain.subscription.repository.model

class ProductOptions(
        val handle: String,
        val products: List<ProductType>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptions) return false

        if (handle != other.handle) return false
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        // The list hash calls ProductType.hashCode on each element, so it depends on every product
        // field.
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductOptions(handle=$handle, products=$products)"
    }
}
