/*
 * Describes the JSON body of a payment verification request for Gson, writing each property under
 * the snake_case key in its annotation and the three nested types as nested objects.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, so an instance built in Kotlin always carries all nine keys.
 */
data class PaymentVerificationRequestRaw(
    @SerializedName("payment_data")
    val paymentData: PaymentDataRaw,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("billing_address")
    val billingAddress: BillingAddressRaw,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("subscription_id")
    val subscriptionId: Int,
    @SerializedName("workflow")
    val workflow: String,
    @SerializedName("browser_info")
    val browserInfo: BrowserInfo,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("customer_email")
    val customerEmail: String
)
