package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Data class representing a request to track customer activity.
 *
 * @property customerId The unique identifier of the customer.
 * @property payload The payload containing details about the activity.
 * @property type The type of activity being tracked.
 */
data class CustomerActivityRequest(
    val customerId: String,
    val payload: CustomerActivityRequestPayload,
    val type: String,
)
