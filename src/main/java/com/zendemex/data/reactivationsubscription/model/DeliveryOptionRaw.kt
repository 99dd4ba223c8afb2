/*
 * Holds one delivery option's decoded fields as nullable strings, so explicit nulls in serialized
 * input decode without error.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOptionRaw(
    val handle: String?,
    val deliveryDate: String?,
    val cutoffDate: String?,
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val formattedDeliveryFrame: String?
)
