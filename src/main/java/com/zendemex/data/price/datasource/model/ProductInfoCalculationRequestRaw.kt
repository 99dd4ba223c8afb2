/*
 * Request body for a price calculation, written by Gson under the @SerializedName keys, e.g.
 * customerId as "customerID" and productInfoList as "products".
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * A default Gson instance leaves null properties such as country or boxSize out of the JSON.
 */
data class ProductInfoCalculationRequestRaw(
  @SerializedName("customerID")
  val customerId: Int,
  @SerializedName("subscriptionID")
  val subscriptionId: Int,
  @SerializedName("country")
  val country: String?,
  @SerializedName("couponCode")
  val couponCode: String?,
  @SerializedName("products")
  val productInfoList: List<ProductInfoRaw>?,
  @SerializedName("isFirstOrder")
  val isFirstOrder: Boolean,
  @SerializedName("shippingAddress")
  val shippingAddress: ShippingAddressInfoRaw?,
  @SerializedName("boxSize")
  val boxSize: Int?
) {
  // Always sent as true; not part of the constructor, copy, equals or toString
  @SerializedName("isRecurring")
  private val isRecurring: Boolean = true
}
