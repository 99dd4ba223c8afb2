/*
 * Pairs a list of ordering strings with a list of ApiSegment values and gives the pair value
 * semantics. Two instances are equal when both lists are equal element by element, using
 * ApiSegment's own equals.
 */
package com.zendemex.data.configuration.model

class HomeConfigurationModel(
    val order: List<String>,
    val segments: List<ApiSegment>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeConfigurationModel) return false

        if (order != other.order) return false
        if (segments != other.segments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // Combines the hashes with the 31 multiplier, so swapping the two lists' contents gives a
        // different hash.
        result = 31 * result + segments.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeConfigurationModel(order=$order, segments=$segments)"
    }
}
