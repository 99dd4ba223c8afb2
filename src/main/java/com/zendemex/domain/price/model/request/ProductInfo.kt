/*
 * Describes one product in a price request, with every field nullable and defaulting to null so
 * callers set only what they know. Equality, hash and text form are written by hand over all eight
 * fields, giving value semantics without data-class copy or component functions.
 */
package com.zendemex.domain.price.model.request

class ProductInfo(
    val handle: String? = null,
    val boxSku: String? = null,
    val recipeIndexes: List<String>? = null,
    val hfWeek: String? = null,
    val deliveryOption: String? = null,
    val quantityPerCourse: List<QuantityPerCourse>? = null,
    val unitPrice: Float? = null,
    val quantity: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInfo) return false

        if (handle != other.handle) return false
        if (boxSku != other.boxSku) return false
        if (recipeIndexes != other.recipeIndexes) return false
        if (hfWeek != other.hfWeek) return false
        if (deliveryOption != other.deliveryOption) return false
        if (quantityPerCourse != other.quantityPerCourse) return false
        // Casting to Any? compares the boxed Floats with equals, so two NaN prices count as equal
        // and 0.0 differs from -0.0, which keeps this consistent with hashCode.
        if ((unitPrice as Any?) != (other.unitPrice as Any?)) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null value is Kotlin's extension that returns 0, so null fields add
        // nothing to the result and never throw.
        var result = handle.hashCode()
        result = 31 * result + (boxSku.hashCode())
        result = 31 * result + (recipeIndexes.hashCode())
        result = 31 * result + (hfWeek.hashCode())
        result = 31 * result + (deliveryOption.hashCode())
        result = 31 * result + (quantityPerCourse.hashCode())
        result = 31 * result + (unitPrice.hashCode())
        result = 31 * result + (quantity.hashCode())
        return result
    }

    override fun toString(): String {
        return "ProductInfo(handle=$handle, boxSku=$boxSku, recipeIndexes=$recipeIndexes, hfWeek=$hfWeek, deliveryOption=$deliveryOption, quantityPerCourse=$quantityPerCourse, unitPrice=$unitPrice, quantity=$quantity)"
    }

}
