/*
 * Serializable wrapper mapping the JSON key "subscription" to its single required field.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactivationSubscriptionRaw(
    @SerialName("subscription")
    val subscriptionRaw: SubscriptionRaw
)
