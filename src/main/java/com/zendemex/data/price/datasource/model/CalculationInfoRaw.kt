/*
 * Holds the totals of a price calculation response, mapped from JSON by the @SerializedName keys.
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "products" fills calculatedProducts. The three nullable shipping amounts take 0.0f
 * only when the constructor is called from Kotlin without them.
 */
class CalculationInfoRaw(
  @SerializedName("couponCode")
  val couponCode: String?,
  @SerializedName("grandTotal")
  val grandTotal: Float,
  @SerializedName("subTotal")
  val subTotal: Float,
  @SerializedName("shippingAmount")
  val shippingAmount: Float,
  @SerializedName("taxAmount")
  val taxAmount: Float,
  @SerializedName("shippingDiscountAmount")
  val shippingDiscountAmount: Float,
  @SerializedName("premiumShippingAmount")
  val premiumShippingAmount: Float? = 0.0f,
  @SerializedName("standardShippingAmount")
  val standardShippingAmount: Float? = 0.0f,
  @SerializedName("standardShippingDiscountAmount")
  val standardShippingDiscountAmount: Float? = 0.0f,
  @SerializedName("discountAmount")
  val discountAmount: Float,
  @SerializedName("products")
  val calculatedProducts: List<CalculatedProductRaw>
)
