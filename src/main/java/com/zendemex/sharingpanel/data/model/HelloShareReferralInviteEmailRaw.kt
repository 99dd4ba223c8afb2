/*
 * Serializable referral invite email whose properties map to snake_case JSON keys.
 */
package com.zendemex.sharingpanel.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only customerId may be null; locale keeps its property name as its key.
 */
@Serializable
data class HelloShareReferralInviteEmailRaw(
    @SerialName("referee_email")
    val email: String,
    @SerialName("customer_full_name")
    val customerFullName: String,
    @SerialName("customer_id")
    val customerId: Int?,
    val locale: String,
    @SerialName("shared_platform")
    val platform: String
)
