/*
 * Gson shape of a billing address, with a nested AddressCountryRaw for its country.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.customer.model.AddressCountryRaw

/**
 * Keys mix snake_case (first_name, country_code) and camelCase (address1No), so each annotation
 * must match the server's exact spelling.
 */
data class BillingAddressRaw(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("address1") val address1: String,
    @SerializedName("address1No") val address1No: String,
    @SerializedName("address1Street") val address1Street: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: AddressCountryRaw,
    @SerializedName("id") val id: Int,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("country_code") val countryCode: String
)
