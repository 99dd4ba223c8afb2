package com.zendemex.domain.menu.repository.model

/**
 * Quantity zero means not chosen; Course.isSelected reads it that way.
 */
sealed class CourseSelection(val quantity: Int) {
    class Limited(val limit: Int, quantity: Int) : CourseSelection(quantity)
    class Unlimited(quantity: Int) : CourseSelection(quantity)

    /**
     * Keeps the kind and, for Limited, the same limit; newQuantity is not checked against the
     * limit here.
     */
    fun updateQuantity(newQuantity: Int): CourseSelection = when (this) {
        is Limited -> Limited(limit, newQuantity)
        is Unlimited -> Unlimited(newQuantity)
    }

    // Equal when both are the same kind and have the same quantity; the limit is not compared.
    override fun equals(other: Any?): Boolean = when {
        this is Limited && other is Limited -> this.quantity == other.quantity
        this is Unlimited && other is Unlimited -> this.quantity == other.quantity
        else -> false
    }

    /**
     * Hashes the subclass name plus quantity, so instances that are equal under equals, which
     * ignores limit, always get the same hash.
     */
    override fun hashCode(): Int {
        return this::class.java.simpleName.hashCode() + quantity.hashCode()
    }
}
