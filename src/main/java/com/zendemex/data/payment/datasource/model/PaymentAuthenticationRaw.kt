/*
 * Holds two tokens read from dotted "threeds2." JSON keys, and either token is null when its key
 * is missing.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuthenticationRaw(
    @SerialName("threeds2.challengeToken")
    val challengeToken: String? = null,
    @SerialName("threeds2.fingerprintToken")
    val fingerprintToken: String? = null
)
