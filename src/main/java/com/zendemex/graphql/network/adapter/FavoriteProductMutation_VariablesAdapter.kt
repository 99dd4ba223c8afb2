/*
 * Serializes the favorite-product mutation's variables into the JSON that Apollo sends with the
 * request.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zendemex.graphql.network.FavoriteProductMutation

/**
 * This adapter only writes variables, and key names must match the variables in
 * OPERATION_DOCUMENT.
 */
object FavoriteProductMutation_VariablesAdapter : Adapter<FavoriteProductMutation> {
  /**
   * Reading is not supported, so every fromJson call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoriteProductMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteProductMutation
  ) {
    writer.name("recipeId")
    // recipeId is required and is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.recipeId)
    // isFavorite is written only when it is Optional.Present; an Optional.Absent value leaves the
    // key out of the JSON instead of writing null.
    if (value.isFavorite is Optional.Present) {
      writer.name("isFavorite")
      // present() unwraps the Optional.Present value before BooleanAdapter writes the Boolean.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
