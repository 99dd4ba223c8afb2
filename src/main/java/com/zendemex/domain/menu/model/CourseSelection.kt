package com.zendemex.domain.menu.model

sealed class CourseSelection(val quantity: Int) {

    /**
     * Returns a new selection of the same kind; a Limited keeps its limit, and the value is not
     * checked against that limit.
     */
    fun updateQuantity(value: Int): CourseSelection {
        return when (this) {
            is Limited -> Limited(this.limit, value)
            is Unlimited -> Unlimited(value)
        }
    }

    class Limited(val limit: Int, quantity: Int) : CourseSelection(quantity)
    class Unlimited(quantity: Int) : CourseSelection(quantity)

    // Equal only when both are the same kind of selection with the same quantity; the limit is ignored.
    override fun equals(other: Any?): Boolean {
        return when (this) {
            is Limited -> (other as? Limited)?.quantity == quantity
            is Unlimited -> (other as? Unlimited)?.quantity == quantity
        }
    }

    /**
     * Combines the subclass name with the quantity, so objects that equals treats as equal share a
     * hash even when their limits differ.
     */
    override fun hashCode(): Int {
        return this::class.java.simpleName.hashCode() + quantity.hashCode()
    }
}
