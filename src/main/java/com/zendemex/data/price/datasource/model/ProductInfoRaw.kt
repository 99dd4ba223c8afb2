/*
 * Describes one product in a calculation request, listed under the request's "products" key. Every
 * property is nullable, and a default Gson instance omits the null ones from the JSON.
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class ProductInfoRaw(
  @SerializedName("handle")
  val handle: String?,
  @SerializedName("boxSku")
  val boxSku: String?,
  @SerializedName("recipeIndexes")
  val recipeIndexes: List<String>?,
  @SerializedName("hfWeek")
  val hfWeek: String?,
  @SerializedName("deliveryOption")
  val deliveryOption: String?,
  @SerializedName("quantityPerCourse")
  val quantityPerCourse: List<QuantityPerCourseRaw>?,
  @SerializedName("unitPrice")
  val unitPrice: Float?,
  @SerializedName("quantity")
  val quantity: Int?
)
