/*
 * Converts the rateProduct object of RateProductMutation, whose only selected field is the integer
 * rating, to and from JSON.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendemex.graphql.network.RateProductMutation

object RateProductMutation_ResponseAdapter_RateProduct : Adapter<RateProductMutation.RateProduct> {
  private val RESPONSE_NAMES: List<String> = listOf("rating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateProductMutation.RateProduct {
    var _rating: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName returns 0 only for rating, and any other result ends the loop.
        0 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rating is required: without it _rating stays null and !! throws NullPointerException.
    return RateProductMutation.RateProduct(
      rating = _rating!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateProductMutation.RateProduct
  ) {
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
