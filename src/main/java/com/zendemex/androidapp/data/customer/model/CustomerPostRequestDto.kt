/*
 * Wraps a CustomerPost so that Gson serializes it nested under a "customer" key in the request
 * body.
 */
package com.zendemex.androidapp.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.customer.model.CustomerPost

data class CustomerPostRequestDto(
    @SerializedName("customer") val customerPost: CustomerPost,
)
