/*
 * Pairs a course index with its quantity, in requests and responses.
 */
package com.zendemex.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class QuantityPerCourseRaw(
  @SerializedName("index")
  val index: Int,
  @SerializedName("quantity")
  val quantity: Int
)
