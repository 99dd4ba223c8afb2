/*
 * Wraps a customer payload under the JSON key "customer", annotated so that both Gson and
 * kotlinx.serialization use that name.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerPostRequestDto(
    @SerializedName("customer")
    @SerialName("customer")
    val customerPost: CustomerPostDto
)
