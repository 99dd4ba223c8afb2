/*
 * Holds one priced product from a calculation response, read by Gson using the @SerializedName
 * keys; CalculationInfoRaw lists these under "products", and each one carries its own charges and
 * per-course quantities.
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class CalculatedProductRaw(
  @SerializedName("handle")
  val handle: String?,
  @SerializedName("unitPrice")
  val unitPrice: Float,
  @SerializedName("paidPrice")
  val paidPrice: Float,
  @SerializedName("charges")
  val charges: List<ChargeRaw>?,
  @SerializedName("quantity")
  val quantity: Int,
  @SerializedName("couponCode")
  val couponCode: String?,
  @SerializedName("couponMoneyValue")
  val couponMoneyValue: Float,
  @SerializedName("couponPercent")
  val couponPercent: Float,
  @SerializedName("quantityPerCourse")
  val quantityPerCourse: List<QuantityPerCourseRaw>?
)
