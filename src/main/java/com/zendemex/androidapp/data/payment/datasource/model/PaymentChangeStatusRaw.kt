/*
 * Maps a status string plus code, payment data, details path, action and authentication; only
 * status is declared non-null, and the last four default to null.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentChangeStatusRaw(
    @SerializedName("status") val status: String,
    @SerializedName("code") val code: String?,
    @SerializedName("payment_data") val paymentData: String? = null,
    @SerializedName("payment_details_path") val paymentDetailsPath: String? = null,
    @SerializedName("action") val action: PaymentActionRaw? = null,
    @SerializedName("authentication") val authentication: PaymentAuthenticationRaw? = null
)
