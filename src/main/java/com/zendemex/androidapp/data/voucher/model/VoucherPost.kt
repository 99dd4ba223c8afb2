/*
 * Request body for a voucher, which Gson writes under the property names except for the two
 * snake_case ids.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

data class VoucherPost(
    val code: String,
    val country: String,
    val products: List<String>,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("subscription_id")
    val subscriptionId: Int
)
