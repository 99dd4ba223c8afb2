/*
 * Top-level request body that Gson serializes: the customer id, the activity type string and the
 * nested payload.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

data class CustomerActivityRequestRaw(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("payload")
    val payload: CustomerActivityRequestPayloadRaw,
    @SerializedName("type")
    val type: String
)
