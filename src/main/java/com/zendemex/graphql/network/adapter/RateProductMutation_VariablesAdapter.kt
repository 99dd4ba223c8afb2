/*
 * Writes the variables object for RateProductMutation; reading is not supported, so fromJson
 * always throws.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zendemex.graphql.network.RateProductMutation

object RateProductMutation_VariablesAdapter : Adapter<RateProductMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateProductMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateProductMutation
  ) {
    // The two required variables are always written first, productId as a plain string for its ID!
    // declaration and rating as an integer.
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // Optional variables are written only when a value was supplied
    if (value.comment is Optional.Present) {
      writer.name("comment")
      // present() unwraps the Optional, so Present(null) writes "comment": null, while Absent
      // writes nothing for this key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
    if (value.weekId is Optional.Present) {
      writer.name("weekId")
      // weekId is held as Any?, so NullableAnyAdapter writes whatever JSON value the object maps
      // to, or null for Present(null).
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.weekId)
    }
  }
}
