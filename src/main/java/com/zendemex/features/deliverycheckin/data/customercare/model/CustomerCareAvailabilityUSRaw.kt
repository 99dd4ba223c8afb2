/*
 * Holds the deserialized availability payload and converts it into the domain model, reducing the
 * free-form status string to one of two states.
 */
package com.zendemex.features.deliverycheckin.data.customercare.model

import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareAvailabilityUS
import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareStatus
import kotlinx.serialization.Serializable

@Serializable
data class CustomerCareAvailabilityUSRaw(
    private val status: String,
    private val agentsOnQueue: Int,
    private val customersWaiting: Int,
    private val estimatedWaitTime: Int,
) {
    fun toCustomerCareAvailabilityUS() =
        CustomerCareAvailabilityUS(
            status =
            if (status != CustomerCareStatus.Online.value) {
                CustomerCareStatus.Offline
            } else {
                CustomerCareStatus.Online
            },
            agentsOnQueue = agentsOnQueue,
            customersWaiting = customersWaiting,
            estimatedWaitTime = estimatedWaitTime
        )
}
