/*
 * Converts the favoriteProduct object of FavoriteProductMutation, whose only field is the boolean
 * isFavorite, to and from JSON.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendemex.graphql.network.FavoriteProductMutation

object FavoriteProductMutation_ResponseAdapter_FavoriteProduct :
    Adapter<FavoriteProductMutation.FavoriteProduct> {
  private val RESPONSE_NAMES: List<String> = listOf("isFavorite")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoriteProductMutation.FavoriteProduct {
    var _isFavorite: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // isFavorite is required: if the object never contained it, _isFavorite is still null and !!
    // throws NullPointerException instead of building a partial object.
    return FavoriteProductMutation.FavoriteProduct(
      isFavorite = _isFavorite!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteProductMutation.FavoriteProduct
  ) {
    writer.name("isFavorite")
    // value.isFavorite is a non-null Boolean, so the plain BooleanAdapter is used with no nullable
    // wrapper.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
  }
}
