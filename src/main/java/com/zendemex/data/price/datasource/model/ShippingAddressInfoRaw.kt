/*
 * Wraps the postcode sent as the request's shipping address.
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ShippingAddressInfoRaw(
  @SerializedName("postcode")
  val postcode: String
)
