/*
 * Gson model of a follow-up payment action, with EMPTY as a ready-made blank value.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key type is read into actionType; every field except paymentMethodType and actionType
 * may be null.
 */
data class PaymentActionRaw(
    @SerializedName("authorisationToken") val authorisationToken: String?,
    @SerializedName("paymentData") val paymentData: String?,
    @SerializedName("paymentMethodType") val paymentMethodType: String,
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("type") val actionType: String,
    @SerializedName("url") val url: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("qrCodeData") val qrCodeData: String?
) {
    companion object {
        /**
         * authorisationToken and paymentData are null, while every other field, including the two
         * non-null ones, is an empty string.
         */
        val EMPTY = PaymentActionRaw(
            authorisationToken = null,
            paymentData = null,
            paymentMethodType = "",
            subtype = "",
            token = "",
            actionType = "",
            url = "",
            method = "",
            qrCodeData = ""
        )
    }
}
