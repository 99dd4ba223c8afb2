/*
 * Reads and writes the Data payload of FavoriteProductMutation, handing the nested favoriteProduct
 * object to FavoriteProductMutation_ResponseAdapter_FavoriteProduct wrapped as a nullable object.
 */
package com.zendemex.graphql.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendemex.graphql.network.FavoriteProductMutation

object FavoriteProductMutation_ResponseAdapter_Data : Adapter<FavoriteProductMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("favoriteProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoriteProductMutation.Data {
    var _favoriteProduct: FavoriteProductMutation.FavoriteProduct? = null
    // selectName yields 0 only for favoriteProduct; any other result ends the loop, so if the
    // field never appears the payload is built with favoriteProduct set to null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _favoriteProduct =
            FavoriteProductMutation_ResponseAdapter_FavoriteProduct.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavoriteProductMutation.Data(
      favoriteProduct = _favoriteProduct
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteProductMutation.Data
  ) {
    // Only the field name and its value are written here; the enclosing braces come from the obj()
    // wrapper placed around this adapter.
    writer.name("favoriteProduct")
    FavoriteProductMutation_ResponseAdapter_FavoriteProduct.obj().nullable()
        .toJson(writer, customScalarAdapters, value.favoriteProduct)
  }
}
