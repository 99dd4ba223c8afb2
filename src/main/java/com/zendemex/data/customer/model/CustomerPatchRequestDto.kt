package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx names are set so either serializer writes the field as "customer".
 */
@Serializable
data class CustomerPatchRequestDto(
    @SerializedName("customer")
    @SerialName("customer")
    private val customerPatch: CustomerPatchRequest,
)
