/*
 * Holds a billing address decoded by kotlinx.serialization, including a nested country object
 * alongside a separate country code string.
 */
package com.zendemex.data.payment.datasource.model

import com.zendemex.data.customer.model.AddressCountryRaw
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only first_name, last_name and country_code use snake_case keys, and no property has a default,
 * so any missing key fails decoding.
 */
@Serializable
data class BillingAddressRaw(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val address1: String,
    val address1No: String,
    val address1Street: String,
    val city: String,
    val country: AddressCountryRaw,
    val id: Int,
    val postcode: String,
    @SerialName("country_code") val countryCode: String,
    val phone: String,
    val isBilling: Boolean,
)
