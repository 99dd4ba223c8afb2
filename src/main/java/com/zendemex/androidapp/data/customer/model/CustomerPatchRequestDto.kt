/*
 * Wraps a CustomerPatch so that Gson serializes it nested under a "customer" key in the request
 * body.
 */
package com.zendemex.androidapp.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.customer.model.CustomerPatch

data class CustomerPatchRequestDto(
    @SerializedName("customer") val customerPatch: CustomerPatch,
)
