/*
 * Gson model holding only a shipping postcode, read from the key postcode.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ShippingAddressInfoRaw(
    @SerializedName("postcode") val postcode: String
)
