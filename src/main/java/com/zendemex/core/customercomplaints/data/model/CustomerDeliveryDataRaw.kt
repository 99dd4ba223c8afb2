/*
 * Wraps the list of customer deliveries found under the JSON key data.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerDeliveryDataRaw(
    @SerializedName("data") val data: List<CustomerDeliveryRaw>
)
