/*
 * Holds the raw availability response and converts it into the domain model, copying the three
 * counts as they are.
 */
package com.zendemex.androidapp.data.customercare.datasource.model

import com.zendemex.domain.customercare.model.CustomerCareAvailabilityUS
import com.zendemex.domain.customercare.model.CustomerCareStatus

data class CustomerCareAvailabilityUSRaw(
    private var status: String,
    private var agentsOnQueue: Int,
    private var customersWaiting: Int,
    private var estimatedWaitTime: Int
) {
    fun toCustomerCareAvailabilityUS(): CustomerCareAvailabilityUS =
        CustomerCareAvailabilityUS(
            status = when (status) {
                // The match is exact and case-sensitive, so any status equal to neither value
                // falls back to Offline and an unknown status never becomes Online.
                CustomerCareStatus.Online.value -> CustomerCareStatus.Online
                CustomerCareStatus.Offline.value -> CustomerCareStatus.Offline
                else -> CustomerCareStatus.Offline
            },
            agentsOnQueue = agentsOnQueue,
            customersWaiting = customersWaiting,
            estimatedWaitTime = estimatedWaitTime
        )
}
