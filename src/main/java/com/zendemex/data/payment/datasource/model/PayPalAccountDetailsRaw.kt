/*
 * Holds PayPal account details decoded by kotlinx.serialization, with each property read from the
 * key of the same name.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email and countryCode accept null; a null for any other field makes decoding fail.
 */
@Serializable
data class PayPalAccountDetailsRaw(
    @SerialName("email")
    val email: String?,
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("countryCode")
    val countryCode: String?,
    @SerialName("payerId")
    val payerId: String,
    @SerialName("phone")
    val phone: String,
    @SerialName("tenant")
    val tenant: String
)
