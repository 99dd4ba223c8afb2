/*
 * Holds a decoded token verification response: two expiry flags and the token, read from the JSON
 * key "primaryToken".
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization fails decoding if any of the three keys is
 * absent.
 */
@Serializable
data class PaymentTokenVerificationRaw(
    @SerialName("isTokenExpiring")
    val isTokenExpiring: Boolean,
    @SerialName("isTokenExpired")
    val isTokenExpired: Boolean,
    @SerialName("primaryToken")
    val paymentTokenRaw: PaymentRaw,
)
