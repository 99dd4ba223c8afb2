/*
 * Describes a delivery option by handle, from and to strings and a day number. It compares and
 * hashes by all four fields, and EMPTY uses blanks with day -1.
 */
package com.zendemex.domain.delivery.deliverydate.model

class DeliveryOption(
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    val deliveryDay: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? DeliveryOption ?: return false

        if (handle != other.handle) return false
        if (deliveryFrom != other.deliveryFrom) return false
        if (deliveryTo != other.deliveryTo) return false
        return deliveryDay == other.deliveryDay
    }

    /**
     * Folds the four field hashes with multiplier 31, in the same order that equals compares them,
     * so equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + deliveryFrom.hashCode()
        result = 31 * result + deliveryTo.hashCode()
        result = 31 * result + deliveryDay.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryOption(handle=$handle, deliveryFrom=$deliveryFrom, deliveryTo=$deliveryTo, deliveryDay=$deliveryDay)"
    }

    companion object {
        val EMPTY = DeliveryOption(
            "",
            "",
            "",
            -1
        )
    }
}
