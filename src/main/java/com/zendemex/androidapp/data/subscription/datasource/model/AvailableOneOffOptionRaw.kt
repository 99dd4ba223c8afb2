/*
 * Raw one-off option holding a handle and a delivery date string. Both are private and stay null
 * unless assigned reflectively, so they show up only through equality, hashing and toString.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class AvailableOneOffOptionRaw {
    private var handle: String? = null
    private var deliveryDate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableOneOffOptionRaw) return false

        return handle == other.handle && deliveryDate == other.deliveryDate
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, so an instance with both fields unset hashes to 0.
        var result = handle.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableOneOffOptionRaw(handle=$handle, deliveryDate=$deliveryDate)"
    }

}
