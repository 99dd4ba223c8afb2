/*
 * Serializable preference-update body; customerId is sent as customer_id, other properties keep
 * their Kotlin names.
 */
package com.zendemex.data.subscriberpreference.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePreferencesRequestRaw(
    val country: String,
    @SerialName("customer_id")
    val customerId: String,
    val enabled: List<String>?,
    val disabled: List<String>?,
)
