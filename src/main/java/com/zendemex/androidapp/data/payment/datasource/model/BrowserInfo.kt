/*
 * Browser-style client details attached to a payment verification request.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Each annotated key equals its property name.
 */
data class BrowserInfo(
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("language") val language: String,
    @SerializedName("colorDepth") val colorDepth: Int,
    @SerializedName("acceptHeader") val acceptHeader: String
)
