/*
 * A course quantity that is either capped by a limit or unlimited.
 */
package com.zendemex.androidapp.domain.menu.bff.model

sealed class CourseSelection(val quantity: Int) {
    class Unlimited(quantity: Int) : CourseSelection(quantity)
    class Limited(val limit: Int, quantity: Int) : CourseSelection(quantity)

    /**
     * Builds a new instance of the same variant, keeping the limit for Limited.
     */
    fun updateQuantity(quantity: Int) =
        if (this is Limited) {
            Limited(
                limit = limit,
                quantity = quantity
            )
        } else {
            Unlimited(quantity = quantity)
        }

    /**
     * Only the variant and quantity are compared, so two Limited values with different limits are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return (this is Limited && other is Limited && quantity == other.quantity) ||
            (this is Unlimited && other is Unlimited && quantity == other.quantity)
    }

    /**
     * Class name plus quantity, consistent with equals, which ignores the limit.
     */
    override fun hashCode(): Int {
        val name = javaClass.simpleName
        return name.hashCode() + quantity.hashCode()
    }
}
