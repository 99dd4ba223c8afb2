/*
 * Value holder for one one-off option, a handle plus a delivery date string; two instances are
 * equal and hash alike when both fields match.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

class AvailableOneOffOptionRaw {
    /**
     * Never assigned in this class's code, so both fields must be set from outside, since equals,
     * hashCode and toString read them and an unset lateinit throws.
     */
    private lateinit var handle: String
    private lateinit var deliveryDate: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableOneOffOptionRaw) return false

        if (handle != other.handle) return false
        if (deliveryDate != other.deliveryDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableOneOffOptionRaw(handle=$handle, deliveryDate=$deliveryDate)"
    }
}
