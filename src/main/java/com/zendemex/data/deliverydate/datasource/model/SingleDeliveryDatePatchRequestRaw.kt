/*
 * Wraps a single delivery patch under a "delivery" key, so the request body is one nested object.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SingleDeliveryDatePatchRequestRaw(
    @SerializedName("delivery") val delivery: DeliveryPatchRequestRaw
)
