/*
 * Holds a customer care status together with three queue figures, and compares, hashes and prints
 * instances by all four values, as a data class would. Only status is public; the three counts are
 * read only by equality, hashing and toString.
 */
package com.zendemex.domain.customercare.model

class CustomerCareAvailabilityUS(
    val status: CustomerCareStatus,
    private val agentsOnQueue: Int,
    private val customersWaiting: Int,
    private val estimatedWaitTime: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerCareAvailabilityUS) return false

        if (status != other.status) return false
        if (agentsOnQueue != other.agentsOnQueue) return false
        if (customersWaiting != other.customersWaiting) return false
        if (estimatedWaitTime != other.estimatedWaitTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four fields that equals compares with the usual multiplier of 31, so equal
        // instances always get equal hashes.
        var result = status.hashCode()
        result = 31 * result + agentsOnQueue.hashCode()
        result = 31 * result + customersWaiting.hashCode()
        result = 31 * result + estimatedWaitTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerCareAvailabilityUS(status=$status, agentsOnQueue=$agentsOnQueue, customersWaiting=$customersWaiting, estimatedWaitTime=$estimatedWaitTime)"
    }

}
