/*
 * Immutable snapshot of one queue's availability: its status plus agent, waiting-customer and
 * wait-time counts.
 */
package com.zendemex.features.deliverycheckin.domain.customercare.model

data class CustomerCareAvailabilityUS(
    val status: CustomerCareStatus,
    val agentsOnQueue: Int,
    val customersWaiting: Int,
    val estimatedWaitTime: Int
)
