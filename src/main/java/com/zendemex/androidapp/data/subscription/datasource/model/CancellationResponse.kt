/*
 * Wraps the last delivery date string from a cancellation reply. Anyone can read it, but only the
 * class itself can set it, and it is the only field used for equality and hashing.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class CancellationResponse {
    var lastDeliveryDate: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationResponse) return false

        return lastDeliveryDate == other.lastDeliveryDate
    }

    override fun hashCode(): Int {
        return lastDeliveryDate.hashCode()
    }

    override fun toString(): String {
        return "CancellationResponse(lastDeliveryDate=$lastDeliveryDate)"
    }

}
