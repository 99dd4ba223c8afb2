/*
 * Pairs a payment token id with a subscription id, together with billing address, origin and
 * workflow, all written under snake_case JSON keys.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentChangeRequestRaw(
    @SerializedName("billing_address") val billingAddress: BillingAddressRaw,
    @SerializedName("origin") val origin: String,
    @SerializedName("payment_token_id") val paymentTokenId: Int,
    @SerializedName("subscription_id") val subscriptionId: Int,
    @SerializedName("workflow") val workflow: String
)
